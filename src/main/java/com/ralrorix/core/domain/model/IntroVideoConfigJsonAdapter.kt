/*
 * Converts IntroVideoConfig to and from JSON with Moshi. Reading matches each key to an index in a
 * fixed list and reads its value with a shared Int or String adapter. It also records in a bit
 * mask which of the five fields were seen. If all five were seen it calls the normal constructor;
 * otherwise it uses the Kotlin default-argument constructor, so missing fields take their declared
 * defaults. Writing always emits all five fields.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class IntroVideoConfigJsonAdapter(moshi: Moshi) : JsonAdapter<IntroVideoConfig>() {

    /**
     * The order must match the when branches in fromJson, because selectName returns the key's
     * index in this list, or -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("closeDuration", "iconUrl", "bgColor", "text", "textColor")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "closeDuration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "iconUrl")

    override fun toString(): String = "GeneratedJsonAdapter(IntroVideoConfig)"

    /**
     * Holds the default-argument constructor, found by reflection on the first read that lacks a
     * field. It is volatile so other threads see the stored reference; concurrent first reads may
     * each look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<IntroVideoConfig>? = null

    override fun fromJson(reader: JsonReader): IntroVideoConfig {
        var closeDuration: Int? = 0
        var iconUrl: String? = null
        var bgColor: String? = null
        var text: String? = null
        var textColor: String? = null

        // Starts with all bits set, and reading a field clears its own bit (closeDuration is bit 0
        // through textColor bit 4), so a bit still set means that field was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    closeDuration = this.intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an exception rather than falling back
                    // to the default; only an absent key gets the default.
                    if (closeDuration == null) {
                        throw Util.unexpectedNull("closeDuration", "closeDuration", reader)
                    }

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    iconUrl = this.stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                    }

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    bgColor = this.stringAdapter.fromJson(reader)
                    if (bgColor == null) {
                        throw Util.unexpectedNull("bgColor", "bgColor", reader)
                    }

                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    text = this.stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }

                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    textColor = this.stringAdapter.fromJson(reader)
                    if (textColor == null) {
                        throw Util.unexpectedNull("textColor", "textColor", reader)
                    }

                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // With all five low bits cleared the mask is 0xFFFFFFE0. For example, JSON with only
        // iconUrl and text gives ~0x2 and ~0x8 = 0xFFFFFFF5, so this test fails and the
        // constructor path below runs.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are provided.
            return IntroVideoConfig(
                closeDuration = closeDuration as Int,
                iconUrl = iconUrl as String,
                bgColor = bgColor as String,
                text = text as String,
                textColor = textColor as String
            )
        }
        // Some values are missing; use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<IntroVideoConfig> = this.constructorRef ?:
        IntroVideoConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask tells that constructor which arguments to replace with their defaults, and the
        // values passed for absent fields are ignored. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            closeDuration,
            iconUrl,
            bgColor,
            text,
            textColor,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: IntroVideoConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }

        // Every field is written, defaults included, in the same key order as options.
        writer.beginObject()
        writer.name("closeDuration")
        this.intAdapter.toJson(writer, value.closeDuration)
        writer.name("iconUrl")
        this.stringAdapter.toJson(writer, value.iconUrl)
        writer.name("bgColor")
        this.stringAdapter.toJson(writer, value.bgColor)
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("textColor")
        this.stringAdapter.toJson(writer, value.textColor)
        writer.endObject()
    }
}
