/*
 * Reads and writes Thumbnail as a JSON object with horizontal and vertical keys, passing both
 * values to one shared nullable ResourceType adapter. No mask or reflective constructor is needed,
 * because each local starts as null. An absent key and an explicit null therefore both produce
 * null.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThumbnailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Thumbnail>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("horizontal", "vertical")

    private val nullableResourceTypeAdapter: JsonAdapter<ResourceType?> = moshi.adapter(ResourceType::class.java, emptySet(), "horizontal")

    override fun fromJson(reader: JsonReader): Thumbnail {
        reader.beginObject()
        var horizontal: ResourceType? = null
        var vertical: ResourceType? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated key keeps the last
            // value read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> horizontal = this.nullableResourceTypeAdapter.fromJson(reader)
                1 -> vertical = this.nullableResourceTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Thumbnail(horizontal, vertical)
    }

    override fun toJson(writer: JsonWriter, value_: Thumbnail?) {
        // A null Thumbnail is rejected; wrap the adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("horizontal")
        this.nullableResourceTypeAdapter.toJson(writer, value_.horizontal)
        writer.name("vertical")
        this.nullableResourceTypeAdapter.toJson(writer, value_.vertical)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Thumbnail)"
    }
}
