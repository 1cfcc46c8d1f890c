/*
 * Reads and writes WorksheetPrice as a JSON object with Moshi, handing each of its four fields to
 * a per-type adapter. fromJson records in a bitmask which fields appeared. It then builds the
 * object with the plain constructor when all four were present, or otherwise with Kotlin's
 * defaults constructor, found by reflection and cached. toJson always writes all four names in a
 * fixed order.
 */
package com.ralrorix.core.domain.model.books

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorksheetPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorksheetPrice>() {
    /**
     * The index order here must match the selectName branches in fromJson: 0 is displayType, 1 is
     * price, 2 is priceOriginal and 3 is isActive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayType", "price", "priceOriginal", "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayType")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "price")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priceOriginal")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    /**
     * Caches the reflective constructor lookup; if two threads race, the lookup is only repeated
     * and an equivalent constructor is stored.
     */
    @Volatile
    private var constructorRef: Constructor<WorksheetPrice>? = null

    override fun fromJson(reader: JsonReader): WorksheetPrice {
        // These start at 0 and false so that an absent key still passes a non-null value into the
        // primitive slots of the defaults constructor, which ignores the value because its mask
        // bit stays set.
        var price: Int? = 0
        var isActive: Boolean? = false
        reader.beginObject()
        // All bits start set and each field read clears its own bit, so a bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        var displayType: String? = null
        var priceOriginal: Int? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its mask bit is just cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    displayType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    price = intAdapter.fromJson(reader)
                    // A JSON null for this non-null field throws here rather than leaving a
                    // placeholder value.
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    priceOriginal = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "isActive", reader)
                    }
                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared. For example, if only price and isActive are present,
        // the mask is -1 with bits 1 and 3 cleared, which is -11; bits 0 and 2 stay set, so
        // displayType and priceOriginal fall back to their defaults.
        return if (mask == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            WorksheetPrice(
                displayType,
                price!!,
                priceOriginal,
                isActive!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<WorksheetPrice> =
                this.constructorRef ?: WorksheetPrice::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                displayType,
                price,
                priceOriginal,
                isActive,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WorksheetPrice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayType")
        nullableStringAdapter.toJson(writer, value.displayType)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("priceOriginal")
        nullableIntAdapter.toJson(writer, value.priceOriginal)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WorksheetPrice)"
}
