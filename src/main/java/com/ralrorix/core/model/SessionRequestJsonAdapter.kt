/*
 * Converts SessionRequest to and from JSON without any reflection or default handling. parentId
 * must be present and non-null. childId accepts a number, a JSON null or no key at all.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of( "parentId", "childId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "parentId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "childId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SessionRequest").append(')')
       }

  override fun fromJson(reader: JsonReader): SessionRequest {
    var parentId: Long? = null
    var childId: Long? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws at once; a missing key is caught after the loop instead.
        0 -> parentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parentId", reader)
        // Both a JSON null and an absent key leave childId null.
        1 -> childId = nullableLongAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SessionRequest(
        parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
        childId = childId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parentId")
    longAdapter.toJson(writer, value_.parentId)
    writer.name("childId")
    // A null childId goes to the writer as null; whether the key then appears follows the writer's
    // serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.childId)
    writer.endObject()
  }
}
