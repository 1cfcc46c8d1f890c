/*
 * Converts EnrolmentsResponseModel to and from JSON with Moshi, using field adapters fetched once
 * from the Moshi instance at construction. fromJson matches keys against a fixed options table and
 * records in a bitmask which of the six properties were seen. That mask chooses between the plain
 * constructor and Kotlin's defaults constructor, which is found by reflection and cached. toJson
 * writes the six properties back in a fixed order.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class EnrolmentsResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<EnrolmentsResponseModel>() {
    /**
     * The key order here fixes the indexes selectName returns, so it must match branches 0 to 5 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enrollments", "error", "message", "pageNo", "pageSize",
            "total")

    /**
     * Built from a parameterized List type so that Moshi resolves an element adapter for
     * EnrolmentResponseModel.
     */
    private val nullableListOfEnrolmentResponseModelAdapter:
            JsonAdapter<List<EnrolmentResponseModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EnrolmentResponseModel::class.java), emptySet(), "enrollments")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Shared by pageNo, pageSize and total; the field name passed is only the first of these.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "pageNo")

    /**
     * Filled on the first decode that lacks a property, then reused; Volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<EnrolmentsResponseModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EnrolmentsResponseModel)"

    override fun fromJson(reader: JsonReader): EnrolmentsResponseModel {
        reader.beginObject()
        var enrollments: List<EnrolmentResponseModel>? = null
        var error: Boolean? = null
        var message: String? = null
        var pageNo: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        // Each read property clears its bit; any bit left set selects the defaults constructor.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enrollments = nullableListOfEnrolmentResponseModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    error = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    pageNo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which means all six keys were present. Example:
        // if only enrollments and total are read, -1 with 0x21 cleared gives -34, so the defaults
        // constructor fills the four missing properties.
        return if (mask0 == -64) {
            EnrolmentsResponseModel(enrollments, error, message, pageNo, pageSize, total)
        } else {
            val localConstructor: Constructor<EnrolmentsResponseModel> =
                this.constructorRef ?:
                        EnrolmentsResponseModel::class.java.getDeclaredConstructor(List::class.java,
                         Boolean::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The defaults constructor takes the mask as an extra int and a trailing marker
            // argument, which is passed as null.
            localConstructor.newInstance(enrollments, error, message, pageNo, pageSize, total,
                    mask0, null)
        }
    }

    /**
     * Writes a name for every property even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value: EnrolmentsResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enrollments")
        this.nullableListOfEnrolmentResponseModelAdapter.toJson(writer, value.enrollments)
        writer.name("error")
        this.nullableBooleanAdapter.toJson(writer, value.error)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value.message)
        writer.name("pageNo")
        this.nullableIntAdapter.toJson(writer, value.pageNo)
        writer.name("pageSize")
        this.nullableIntAdapter.toJson(writer, value.pageSize)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
