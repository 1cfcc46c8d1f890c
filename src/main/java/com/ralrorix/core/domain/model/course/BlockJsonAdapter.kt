/*
 * Converts a Block to and from a JSON object whose only known key is text, in the form of a Moshi
 * generated adapter. Reading walks every name in the object, keeps the last text value seen, skips
 * unknown names with their values, and throws if text is null or never appears. Writing throws on
 * a null Block and otherwise emits an object with a single text entry.
 */
package com.ralrorix.core.domain.model.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier")
class BlockJsonAdapter(moshi: Moshi) : JsonAdapter<Block>() {
    /**
     * selectName returns a name's index in this list, so 0 means text and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(Block)"

    override fun fromJson(reader: JsonReader): Block {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // At this point text is null only if the key never appeared, because an explicit null
        // already threw inside the loop.
        return Block(
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Block?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
