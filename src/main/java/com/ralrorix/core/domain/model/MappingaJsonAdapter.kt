/*
 * Converts Mappinga to and from JSON with Moshi and treats every field as optional. fromJson walks
 * the object's names and maps each one to an index through a fixed options table. It stores values
 * in locals that start as null, so a missing field and an explicit JSON null both end up as null.
 * toJson always writes all seven names and emits null for null properties. Two shared delegates
 * serve the Int and String fields.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MappingaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Mappinga>() {
  /**
   * selectName returns the position in this list, so branches 0 to 6 in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batchId", "certificateUrl",
      "childId", "courseId", "id", "parentId", "status")

  /**
   * javaObjectType asks for the boxed Integer adapter, which can yield null. The "batchId" name is
   * used only in error messages, and the other four Int fields reuse this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "batchId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "certificateUrl")

  override fun fromJson(reader: JsonReader): Mappinga {
    var batchId: Int? = null
    var certificateUrl: String? = null
    var childId: Int? = null
    var courseId: Int? = null
    var id: Int? = null
    var parentId: Int? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name appears twice, the later value overwrites the earlier one.
        0 -> batchId = nullableIntAdapter.fromJson(reader)
        1 -> certificateUrl = nullableStringAdapter.fromJson(reader)
        2 -> childId = nullableIntAdapter.fromJson(reader)
        3 -> courseId = nullableIntAdapter.fromJson(reader)
        4 -> id = nullableIntAdapter.fromJson(reader)
        5 -> parentId = nullableIntAdapter.fromJson(reader)
        6 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Mappinga(
        batchId = batchId,
        certificateUrl = certificateUrl,
        childId = childId,
        courseId = courseId,
        id = id,
        parentId = parentId,
        status = status
    )
  }

  /**
   * For example, a Mappinga with only status "ONGOING" set writes all seven names, with null for
   * the other six.
   */
  override fun toJson(writer: JsonWriter, value_: Mappinga?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batchId")
    nullableIntAdapter.toJson(writer, value_.batchId)
    writer.name("certificateUrl")
    nullableStringAdapter.toJson(writer, value_.certificateUrl)
    writer.name("childId")
    nullableIntAdapter.toJson(writer, value_.childId)
    writer.name("courseId")
    nullableIntAdapter.toJson(writer, value_.courseId)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("parentId")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Mappinga").append(')') }
}
