/*
 * Converts TimeSlot to and from a JSON object holding the string fields endTime and startTime.
 * Reading gathers each field into a nullable local, skips unknown names, and builds the TimeSlot
 * only after the object closes, so a missing or null field throws instead of yielding a partial
 * value.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeSlotJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSlot>() {
  /**
   * Position in this list is the index selectName returns, so 0 maps to endTime and 1 to
   * startTime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endTime", "startTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endTime")

  override fun fromJson(reader: JsonReader): TimeSlot {
    var endTime_: String? = null
    var startTime_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> endTime_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
        1 -> startTime_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime",
            reader)
        -1 -> {
          // An unknown name, such as an extra "duration" key, is skipped together with its value
          // so reading continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeSlot(
        endTime = endTime_ ?: throw Util.missingProperty("endTime", "endTime", reader),
        startTime = startTime_ ?: throw Util.missingProperty("startTime", "startTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimeSlot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TimeSlot)"
}
