/*
 * Converts JSON objects to ShopHotDeals and back through Moshi, delegating id, value and
 * isSlideShow to child adapters taken from the supplied Moshi instance. fromJson records in a bit
 * mask which fields it saw. When all three appeared it uses the plain constructor; otherwise it
 * uses a reflective defaults constructor, which is cached after its first lookup. toJson always
 * writes all three fields in a fixed order.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShopHotDealsJsonAdapter(moshi: Moshi) : JsonAdapter<ShopHotDeals>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "value",
        "isSlideShow"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    private val valueAdapter = moshi.adapter<Value>(
        Value::class.java,
        emptySet(),
        "value"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isSlideShow"
    )

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first lookups
     * just repeat the work.
     */
    @Volatile
    private var cachedConstructor: Constructor<ShopHotDeals>? = null

    override fun fromJson(reader: JsonReader): ShopHotDeals {
        var isSlideShow: Boolean? = false
        var id: String? = null
        var value__: Value? = null
        // Bits 0, 1 and 2 stand for id, value and isSlideShow; a set bit means that field has not
        // been read yet.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to a default; a
                    // repeated name overwrites the earlier value.
                    val value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    id = value_
                    mask = mask and 1.inv()
                }
                1 -> {
                    val value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                    value__ = value_
                    mask = mask and 2.inv()
                }
                2 -> {
                    val value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSlideShow",
                        "isSlideShow",
                        reader
                    )
                    isSlideShow = value_
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown names are skipped along with their values, so the loop keeps going.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every parameter with a default value was read, so the primary constructor can be used.
        if (mask == -8) {
            // -1 with bits 0 to 2 cleared is -8, so all three fields were read and the !!
            // assertions hold.
            return ShopHotDeals(
                id = id!!,
                value = value__!!,
                isSlideShow = isSlideShow!!
            )
        } else {
            // The synthetic defaults constructor takes the mask plus a null marker, and each set
            // bit makes that parameter use its default. Example: if only id is present the mask is
            // -2, so value and isSlideShow are defaulted.
            val localConstructor = cachedConstructor
                ?: ShopHotDeals::class.java.getDeclaredConstructor(
                    String::class.java,
                    Value::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }

            return localConstructor.newInstance(
                id,
                value__,
                isSlideShow,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShopHotDeals?) {
        // Null is refused; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.id
        )

        writer.name("value")
        valueAdapter.toJson(
            writer,
            value.value
        )

        writer.name("isSlideShow")
        booleanAdapter.toJson(
            writer,
            value.isSlideShow
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShopHotDeals)"
    }
}
