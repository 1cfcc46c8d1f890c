/*
 * Converts SubscriptionConfig to and from JSON through Moshi, using adapters fetched once in the
 * constructor and reused on every call. fromJson reads the object's keys in one pass and matches
 * each key by its index in the options table. It reads each value with the shared string or int
 * adapter, and builds the model only after the closing brace, using defaults for keys that never
 * appeared. toJson writes all six keys in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionConfig>() {
  /**
   * Each name's position here is the branch number used in fromJson, so the list and the branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link", "visibleAfter",
      "buttonBgColor", "buttonBorderColor", "buttonText", "buttonTextColor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "visibleAfter")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): SubscriptionConfig {
    var link: String? = null
    var visibleAfter: Int? = null
    var buttonBgColor: String? = null
    var buttonBorderColor: String? = null
    var buttonText: String? = null
    var buttonTextColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name, or -1 for any name not in options.
      when (reader.selectName(options)) {
        // A key that is present but holds an explicit JSON null throws JsonDataException instead
        // of taking the default.
        0 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        1 -> visibleAfter = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("visibleAfter", "visibleAfter", reader)
        2 -> buttonBgColor = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buttonBgColor", "buttonBgColor", reader)
        3 -> buttonBorderColor = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buttonBorderColor", "buttonBorderColor", reader)
        4 -> buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
            "buttonText", reader)
        5 -> buttonTextColor = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buttonTextColor", "buttonTextColor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects or arrays, so extra keys are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are still null here; for example, {"link":"x"} gives visibleAfter 0
    // and empty strings for every other field.
    return SubscriptionConfig(
        link = link ?: "",
        visibleAfter = visibleAfter ?: 0,
        buttonBgColor = buttonBgColor ?: "",
        buttonBorderColor = buttonBorderColor ?: "",
        buttonText = buttonText ?: "",
        buttonTextColor = buttonTextColor ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionConfig?) {
    // Null is refused, so callers must wrap the adapter with nullSafe to accept it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("visibleAfter")
    intAdapter.toJson(writer, value.visibleAfter)
    writer.name("buttonBgColor")
    stringAdapter.toJson(writer, value.buttonBgColor)
    writer.name("buttonBorderColor")
    stringAdapter.toJson(writer, value.buttonBorderColor)
    writer.name("buttonText")
    stringAdapter.toJson(writer, value.buttonText)
    writer.name("buttonTextColor")
    stringAdapter.toJson(writer, value.buttonTextColor)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SubscriptionConfig").append(')') }
}
