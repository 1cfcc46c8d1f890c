/*
 * Converts Labels to and from JSON with Moshi, using the same scheme as
 * IntroVideoConfigJsonAdapter. Keys are matched by index, both values use one String adapter, and
 * a two-bit mask records which fields were found, so the default-argument constructor can fill in
 * the rest.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class LabelsJsonAdapter(moshi: Moshi) : JsonAdapter<Labels>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ageDropdown", "productFormat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ageDropdown")

    override fun toString(): String = "GeneratedJsonAdapter(Labels)"

    @Volatile
    private var constructorRef: Constructor<Labels>? = null

    override fun fromJson(reader: JsonReader): Labels {
        var ageDropdown: String? = null
        var productFormat: String? = null

        // Bit 0 is ageDropdown and bit 1 is productFormat, and each is cleared when read, so
        // having both present gives 0xFFFFFFFC and takes the direct constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys other than the two in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ageDropdown = this.stringAdapter.fromJson(reader)
                    // A JSON null fails here; only a missing key falls back to the empty-string
                    // default.
                    if (ageDropdown == null) {
                        throw Util.unexpectedNull("ageDropdown", "ageDropdown", reader)
                    }

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    productFormat = this.stringAdapter.fromJson(reader)
                    if (productFormat == null) {
                        throw Util.unexpectedNull("productFormat", "productFormat", reader)
                    }

                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // For example, if only productFormat is present, bit 0 stays set and the mask is
        // 0xFFFFFFFD, so the constructor below builds Labels with ageDropdown as its empty
        // default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are provided.
            return Labels(
                ageDropdown = ageDropdown as String,
                productFormat = productFormat as String
            )
        }
        // Some values are missing; use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<Labels> = this.constructorRef ?:
        Labels::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            ageDropdown,
            productFormat,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Labels?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }

        // Both fields are always written, even when they hold the empty default.
        writer.beginObject()
        writer.name("ageDropdown")
        this.stringAdapter.toJson(writer, value.ageDropdown)
        writer.name("productFormat")
        this.stringAdapter.toJson(writer, value.productFormat)
        writer.endObject()
    }
}
