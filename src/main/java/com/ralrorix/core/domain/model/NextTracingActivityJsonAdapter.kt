/*
 * Converts NextTracingActivity to and from a JSON object with keys id, character and imageURL,
 * using one shared String adapter for each value. fromJson accepts the keys in any order and skips
 * unknown keys, then builds the object once the closing brace has been read. toJson writes all
 * three keys in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextTracingActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextTracingActivity>() {
    /**
     * The index order here matches the 0, 1 and 2 branches in fromJson, so reordering these names
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "character", "imageURL")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): NextTracingActivity {
        reader.beginObject()

        var id: String? = null
        var character: String? = null
        var imageURL: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws, and a repeated key keeps its last value.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    character = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("character", "character", reader)
                }
                2 -> {
                    imageURL = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageURL", "imageURL", reader)
                }
            }
        }

        reader.endObject()

        // id and character are required; a missing imageURL becomes empty, so
        // {"id":"a","character":"b"} gives imageURL "".
        return NextTracingActivity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            character = character ?: throw Util.missingProperty("character", "character", reader),
            imageURL = imageURL ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: NextTracingActivity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("character")
        stringAdapter.toJson(writer, value.character)

        writer.name("imageURL")
        stringAdapter.toJson(writer, value.imageURL)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NextTracingActivity)"
}
