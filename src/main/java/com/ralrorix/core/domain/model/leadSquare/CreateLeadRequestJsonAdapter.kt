/*
 * Reads and writes CreateLeadRequest as a JSON object with thirteen named members. fromJson walks
 * the object once and keeps each recognised member in a local. It also tracks in a bitmask which
 * defaulted members appeared. After the object closes it calls the primary constructor, or, if any
 * defaulted member was absent, a Kotlin defaults constructor found by reflection that fills those
 * members from their declared defaults. toJson writes every member in the fixed order of the
 * options table, and both directions share the adapters resolved from Moshi at construction.
 */
package com.ralrorix.core.domain.model.leadSquare

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class CreateLeadRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateLeadRequest>() {
    /**
     * Order matters: selectName returns the position of the matched name in this list, and the
     * when branches in fromJson are keyed by those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "firstName", "email", "childAge", "childName", "childGender", "courseName", "source", "stage", "orderValue", "productSku", "courseId", "courseTypeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "childAge")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "orderValue")
    /**
     * Holds the defaults constructor after its first lookup; volatile so other threads see the
     * stored value, and threads that race both look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<CreateLeadRequest>? = null
    override fun fromJson(reader: JsonReader): CreateLeadRequest {
        reader.beginObject()
        var phone1: String? = null
        var firstName1: String? = null
        var email1: String? = null
        var childAge1: Int? = null
        var childName1: String? = null
        var childGender1: String? = null
        var courseName1: String? = null
        var source1: String? = null
        var stage1: String? = null
        var orderValue1: Long? = null
        var productSku1: String? = null
        var courseId1: String? = null
        var courseTypeId1: String? = null
        // Starts with all 32 bits set, and bit i stands for constructor parameter i. Reading a
        // defaulted member clears its bit, so a bit still set later means "use the default";
        // required members never touch their bits.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required member fails here at once, while an
                    // absent one is caught only after the loop by missingProperty. If a name
                    // repeats, the later value wins.
                    phone1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                }
                1 -> {
                    firstName1 = nullableStringAdapter.fromJson(reader)
                    // 0x2 is bit 1, the position of firstName among the constructor parameters.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    email1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    childAge1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childAge", "childAge", reader)
                }
                4 -> {
                    childName1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childName", "childName", reader)
                }
                5 -> {
                    childGender1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childGender", "childGender", reader)
                }
                6 -> {
                    courseName1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseName", "courseName", reader)
                }
                7 -> {
                    source1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                }
                8 -> {
                    stage1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage", "stage", reader)
                }
                9 -> {
                    // 0x200 is bit 9, the position of orderValue; a JSON null is accepted, stored
                    // and still counts as present.
                    orderValue1 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    productSku1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    courseId1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    courseTypeId1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                -1 -> {
                    // Unknown names come back as -1, and each is dropped together with its whole
                    // value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly.
        if (mask0 == 0xffffe1f9.toInt()) {
            return CreateLeadRequest(
                phone = phone1 ?: throw Util.missingProperty("phone", "phone", reader),
                childAge = childAge1 ?: throw Util.missingProperty("childAge", "childAge", reader),
                childName = childName1 ?: throw Util.missingProperty("childName", "childName", reader),
                childGender = childGender1 ?: throw Util.missingProperty("childGender", "childGender", reader),
                courseName = courseName1 ?: throw Util.missingProperty("courseName", "courseName", reader),
                source = source1 ?: throw Util.missingProperty("source", "source", reader),
                stage = stage1 ?: throw Util.missingProperty("stage", "stage", reader),
                firstName = firstName1,
                email = email1,
                orderValue = orderValue1,
                productSku = productSku1,
                courseId = courseId1,
                courseTypeId = courseTypeId1
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This is the signature of the synthetic defaults constructor: the thirteen
                // property types, then an Int mask and the marker type. Any change to the data
                // class parameters must be mirrored here and in the argument list below.
                localConstructor = CreateLeadRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The constructor uses the declared default (null for all six optionals) for each
            // parameter whose mask bit is set and ignores the value passed for it. Required
            // members still throw here if absent.
            return localConstructor!!.newInstance(
                phone1 ?: throw Util.missingProperty("phone", "phone", reader),
                firstName1,
                email1,
                childAge1 ?: throw Util.missingProperty("childAge", "childAge", reader),
                childName1 ?: throw Util.missingProperty("childName", "childName", reader),
                childGender1 ?: throw Util.missingProperty("childGender", "childGender", reader),
                courseName1 ?: throw Util.missingProperty("courseName", "courseName", reader),
                source1 ?: throw Util.missingProperty("source", "source", reader),
                stage1 ?: throw Util.missingProperty("stage", "stage", reader),
                orderValue1, productSku1, courseId1, courseTypeId1, mask0,  /*DefaultConstructorMarker*/ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateLeadRequest?) {
        // A null request is never written as JSON null; the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        // Optional members are always named here, and the writer's serializeNulls setting decides
        // whether a null one appears in the output.
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("childAge")
        intAdapter.toJson(writer, value.childAge)
        writer.name("childName")
        stringAdapter.toJson(writer, value.childName)
        writer.name("childGender")
        stringAdapter.toJson(writer, value.childGender)
        writer.name("courseName")
        stringAdapter.toJson(writer, value.courseName)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("stage")
        stringAdapter.toJson(writer, value.stage)
        writer.name("orderValue")
        nullableLongAdapter.toJson(writer, value.orderValue)
        writer.name("productSku")
        nullableStringAdapter.toJson(writer, value.productSku)
        writer.name("courseId")
        nullableStringAdapter.toJson(writer, value.courseId)
        writer.name("courseTypeId")
        nullableStringAdapter.toJson(writer, value.courseTypeId)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is only the initial buffer size; the result reads
        // GeneratedJsonAdapter(CreateLeadRequest).
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CreateLeadRequest")
            append(')')
        }
    }
}
