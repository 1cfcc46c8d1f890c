/*
 * Reads and writes BatchesResponseModel as a JSON object for Moshi. fromJson keeps each of the six
 * known keys in a local variable and clears one bit of a mask for each key it sees. If every key
 * arrived, it calls the primary constructor. Otherwise it calls a reflected defaults constructor,
 * looked up once and cached. toJson writes all six fields in a fixed order through the same
 * delegate adapters built in the constructor.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchesResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<BatchesResponseModel>() {

    /**
     * Caches the defaults constructor. It is volatile so a value set on one thread is seen by
     * others; a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BatchesResponseModel>? = null

    /**
     * Indexes 0 to 5 here match the when branches in fromJson, so changing the key order would
     * route values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("batches", "error", "message", "pageNo", "pageSize", "total")

    /**
     * The element type is BatchResponseModel, so each list entry is parsed by that type's adapter
     * from the same Moshi instance.
     */
    private val nullableListOfBatchResponseModelAdapter: JsonAdapter<List<BatchResponseModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, BatchResponseModel::class.java
            ), emptySet(), "batches"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * One adapter serves pageNo, pageSize and total, though only the first field's name is passed
     * to the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pageNo")

    override fun fromJson(reader: JsonReader): BatchesResponseModel? {
        var nullableListOfBatchResponseModelEx: List<BatchResponseModel>? = null
        var nullableBooleanEx: Boolean? = null
        var nullableStringEx: String? = null
        var nullableIntEx: Int? = null
        var nullableIntEx1: Int? = null
        var nullableIntEx2: Int? = null
        reader.beginObject()
        // All bits start set, and each branch clears the bit for its key. A key given with an
        // explicit JSON null still counts as present.
        var mask0: Int = -0x1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableListOfBatchResponseModelEx =
                        nullableListOfBatchResponseModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    nullableBooleanEx = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    nullableStringEx = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    nullableIntEx = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    nullableIntEx1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    nullableIntEx2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped here along with
                    // its value. Unknown keys are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<BatchesResponseModel>? = this.constructorRef

        // 0xffffffc0 is the mask with the low six bits cleared, meaning every key appeared.
        // Example: JSON with only batches and total clears bits 0 and 5, leaving 0xffffffde, so
        // the else branch runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            BatchesResponseModel(
                batches = nullableListOfBatchResponseModelEx,
                error = nullableBooleanEx,
                message = nullableStringEx,
                pageNo = nullableIntEx,
                pageSize = nullableIntEx1,
                total = nullableIntEx2
            )
        } else {
            // The signature is the six properties, an Int bit mask and the marker type. Set bits
            // in the mask tell this constructor to use the declared defaults for those parameters.
            if (localConstructor == null) {
                localConstructor =
                    BatchesResponseModel::class.java.getDeclaredConstructor(
                        List::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            }
            // The trailing null fills the marker slot. batchList is still computed here, since it
            // is set in the class body.
            localConstructor.newInstance(
                nullableListOfBatchResponseModelEx,
                nullableBooleanEx,
                nullableStringEx,
                nullableIntEx,
                nullableIntEx1,
                nullableIntEx2,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: BatchesResponseModel?) {
        // Null input throws instead of writing a JSON null.
        val model = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // batchList is not written, so reading the output back rebuilds it from batches.
        writer.name("batches")
        this.nullableListOfBatchResponseModelAdapter.toJson(writer, model.batches)
        writer.name("error")
        this.nullableBooleanAdapter.toJson(writer, model.error)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, model.message)
        writer.name("pageNo")
        this.nullableIntAdapter.toJson(writer, model.pageNo)
        writer.name("pageSize")
        this.nullableIntAdapter.toJson(writer, model.pageSize)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, model.total)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BatchesResponseModel)"
    }
}
