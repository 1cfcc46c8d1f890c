/*
 * Converts LiveClassesDetail to and from JSON with Moshi. fromJson matches each field name to an
 * index from a fixed options table and reads every value through one shared String adapter. It
 * builds the object only after the closing brace. toJson writes the three fields in a fixed order.
 * Both directions throw on null rather than produce a partial object.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveClassesDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveClassesDetail>() {
  /**
   * selectName returns positions 0, 1 and 2 in this order, so the when branches in fromJson must
   * stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "thumbnailURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  override fun fromJson(reader: JsonReader): LiveClassesDetail {
    var id: String? = null
    var title: String? = null
    var thumbnailURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known field throws here at once. A field that never appears
        // is caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> thumbnailURL = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("thumbnailURL", "thumbnailURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects or arrays, so unknown fields of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","title":"b"} reaches this point with thumbnailURL still null, and the
    // call throws missingProperty for thumbnailURL.
    return LiveClassesDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        thumbnailURL = thumbnailURL ?: throw Util.missingProperty("thumbnailURL", "thumbnailURL",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveClassesDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("thumbnailURL")
    stringAdapter.toJson(writer, value_.thumbnailURL)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LiveClassesDetail").append(')') }
}
