/*
 * Converts SessionsBatchCourseType to and from a JSON object through Moshi's streaming reader and
 * writer. fromJson walks the object's keys against a prebuilt options table and decodes name with
 * a String adapter from Moshi. The model is built only after the whole object is consumed, and
 * toJson writes the single field back.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionsBatchCourseTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionsBatchCourseType>() {
    /**
     * selectName returns 0 for the key name and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(SessionsBatchCourseType)"

    override fun fromJson(reader: JsonReader): SessionsBatchCourseType {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for name throws here, and a repeated key keeps the last value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, name is still null and a missing-property error is thrown.
        return SessionsBatchCourseType(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionsBatchCourseType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
