/*
 * Reads and writes IndianStateModel JSON with Moshi. fromJson collects code and name into nullable
 * locals, skipping unknown keys, and builds the model only after the object ends. An explicit JSON
 * null fails at once, while an absent key fails at construction.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IndianStateModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndianStateModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("IndianStateModel").append(')')
    }

  override fun fromJson(reader: JsonReader): IndianStateModel {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws unexpectedNull, naming the key and the reader path, instead of
        // storing null.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
      }
    }
    reader.endObject()
    // Duplicate keys keep the last value read; a missing key throws missingProperty, e.g.
    // {"code":"KA"} fails on name.
    return IndianStateModel(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IndianStateModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both fields are non-null, so both keys are written on every call.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
