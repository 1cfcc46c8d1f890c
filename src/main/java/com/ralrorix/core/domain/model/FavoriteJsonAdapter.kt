/*
 * Reads and writes Favorite as a JSON object with five string keys, all required and non-null.
 * fromJson matches each name to its index in options, keeps the last value of a repeated key and
 * skips unknown keys. It builds the Favorite only after endObject, so a missing key is reported
 * only after the whole object has been read. toJson always writes the five keys in the same fixed
 * order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoriteJsonAdapter(moshi: Moshi) : JsonAdapter<Favorite>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "backgroundColorPrimary", "backgroundColorSecondary", "thumbnailURL")

  /**
   * One String adapter serves all five fields; it returns null for a JSON null, and the elvis
   * branches turn that null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): Favorite {
    var id: String? = null
    var title: String? = null
    var backgroundColorPrimary: String? = null
    var backgroundColorSecondary: String? = null
    var thumbnailURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once through unexpectedNull, so {"id":null} throws here before
        // any missing-key check; an absent key is reported only below, through missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> backgroundColorPrimary = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundColorPrimary", "backgroundColorPrimary", reader)
        3 -> backgroundColorSecondary = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundColorSecondary", "backgroundColorSecondary",
            reader)
        4 -> thumbnailURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailURL",
            "thumbnailURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in parameter order, so if both id and title are absent the error names
    // id.
    return Favorite(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        backgroundColorPrimary = backgroundColorPrimary ?:
            throw Util.missingProperty("backgroundColorPrimary", "backgroundColorPrimary", reader),
        backgroundColorSecondary = backgroundColorSecondary ?:
            throw Util.missingProperty("backgroundColorSecondary", "backgroundColorSecondary",
            reader),
        thumbnailURL = thumbnailURL ?: throw Util.missingProperty("thumbnailURL", "thumbnailURL",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Favorite?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("backgroundColorPrimary")
    stringAdapter.toJson(writer, value.backgroundColorPrimary)
    writer.name("backgroundColorSecondary")
    stringAdapter.toJson(writer, value.backgroundColorSecondary)
    writer.name("thumbnailURL")
    stringAdapter.toJson(writer, value.thumbnailURL)
    writer.endObject()
  }

  /**
   * The 33 passed to buildString is only an initial capacity; the builder grows if the text turns
   * out longer.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Favorite").append(')')
    }
}
