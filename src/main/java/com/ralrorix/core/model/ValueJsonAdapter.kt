/*
 * Maps JSON objects to Value and back with Moshi, using a parameterized list adapter for
 * productCollections and a primitive boolean adapter for isSlideShow. Both properties are
 * optional. fromJson tracks which of them appeared in a bit mask. Unless both did, it builds Value
 * through a cached reflective constructor that fills the rest from defaults.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as MoshiTypes

import java.lang.reflect.Constructor

class ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {
    /**
     * selectName yields 0 for productCollections and 1 for isSlideShow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productCollections",
        "isSlideShow"
    )

    private val productCollectionsAdapter = moshi.adapter<List<ProductHotDealCollection>>(
        MoshiTypes.newParameterizedType(
            List::class.java,
            ProductHotDealCollection::class.java
        ),
        emptySet(),
        "productCollections"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isSlideShow"
    )

    /**
     * Cached after first use; volatile so other threads see it.
     */
    @Volatile
    private var cachedConstructor: Constructor<Value>? = null

    override fun fromJson(reader: JsonReader): Value {
        var productCollections: List<ProductHotDealCollection>? = null
        var isSlideShow: Boolean? = false
        // Bit 0 marks productCollections as unread and bit 1 marks isSlideShow; -1 starts with
        // both set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value_ = productCollectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCollections", "productCollections", reader)
                    productCollections = value_
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null for isSlideShow throws rather than becoming false.
                    val value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSlideShow", "isSlideShow", reader)
                    isSlideShow = value_
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every parameter with a default value was read, so the primary constructor can be used.
        if (mask == -4) {
            // -1 & ~1 & ~2 is -4, so both fields were read and the !! assertions hold.
            return Value(
                productCollections = productCollections!!,
                isSlideShow = isSlideShow!!
            )
        } else {
            // Example: if only isSlideShow is present the mask is -3. Bit 0 stays set, so the
            // defaults constructor replaces the null list with listOf().
            val localConstructor = cachedConstructor ?: Value::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            return localConstructor.newInstance(
                productCollections,
                isSlideShow,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Value?) {
        // Refuses null; use nullSafe() for nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productCollections")
        productCollectionsAdapter.toJson(
            writer,
            value.productCollections
        )

        writer.name("isSlideShow")
        booleanAdapter.toJson(
            writer,
            value.isSlideShow
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Value)"
    }
}
