/*
 * Converts Metadata to and from JSON with Moshi, using one nullable String adapter for all three
 * color properties. Unknown keys are skipped, and a missing or null key leaves that property null.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Metadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "bgColor",
        "textColor",
        "textBgColor"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bgColor")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Metadata" + ")"
    }

    override fun fromJson(reader: JsonReader): Metadata {
        reader.beginObject()

        var bgColor: String? = null
        var textColor: String? = null
        var textBgColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bgColor = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    textBgColor = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Absent keys pass null, not the empty strings of the no-argument constructor. If a key
        // repeats, its last value wins.
        val localInstance: Metadata = Metadata(bgColor, textColor, textBgColor)
        return localInstance
    }

    /**
     * Throws on a null Metadata instead of writing JSON null. Otherwise it hands each of the three
     * values, null or not, to the nullable adapter in a fixed order.
     */
    override fun toJson(writer: JsonWriter, `value`: Metadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bgColor")
        nullableStringAdapter.toJson(writer, value!!.bgColor)
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value!!.textColor)
        writer.name("textBgColor")
        nullableStringAdapter.toJson(writer, value!!.textBgColor)
        writer.endObject()
    }
}
