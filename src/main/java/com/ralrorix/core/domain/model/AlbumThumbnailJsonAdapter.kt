/*
 * Reads and writes an AlbumThumbnail as a JSON object with two optional keys, using one
 * ResourceType adapter from the given Moshi for both. fromJson matches each name against a
 * prebuilt option list, fills whichever keys appear and skips the rest. toJson always writes both
 * keys, passing nulls to the same adapter.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlbumThumbnailJsonAdapter(moshi: Moshi) : JsonAdapter<AlbumThumbnail>() {
  /**
   * The order of these names sets the indexes 0 and 1 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("horizontal", "vertical")

  private val nullableResourceTypeAdapter: JsonAdapter<ResourceType?> =
      moshi.adapter(ResourceType::class.java, emptySet(), "horizontal")

  override fun fromJson(reader: JsonReader): AlbumThumbnail {
    var horizontal: ResourceType? = null
    var vertical: ResourceType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> horizontal = nullableResourceTypeAdapter.fromJson(reader)
        1 -> vertical = nullableResourceTypeAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value are skipped, so an unknown key does not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlbumThumbnail(
        horizontal = horizontal,
        vertical = vertical)
  }

  override fun toJson(writer: JsonWriter, value: AlbumThumbnail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("horizontal")
    nullableResourceTypeAdapter.toJson(writer, value.horizontal)
    writer.name("vertical")
    nullableResourceTypeAdapter.toJson(writer, value.vertical)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AlbumThumbnail").append(')')
        }
}
