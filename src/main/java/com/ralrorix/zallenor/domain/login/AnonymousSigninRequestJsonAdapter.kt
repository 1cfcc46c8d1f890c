/*
 * Moshi adapter for AnonymousSigninRequest. fromJson walks the object's keys and matches each one
 * against options by index, and toJson writes the three fields in a fixed order. The starting
 * values mirror the data class defaults, so an absent key keeps its default.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnonymousSigninRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnonymousSigninRequest>() {
  /**
   * The order of names matters here because selectName returns the index of the matched name, and
   * the when branches in fromJson depend on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firebaseUid",
      "firebaseToken",
      "mode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firebaseUid")

  private val modeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mode")

  override fun toString(): String = "GeneratedJsonAdapter(AnonymousSigninRequest)"

  @Suppress("MemberVisibilityCanBePrivate")
  override fun fromJson(reader: JsonReader): AnonymousSigninRequest {
    var firebaseUid: String? = ""
    var firebaseToken: String? = ""
    // Because the locals start from the defaults, {"extra":1,"firebaseUid":"u"} gives uid "u",
    // token "" and mode "anonymous".
    var mode: String? = "anonymous"
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firebaseUid = stringAdapter.fromJson(reader)
        1 -> firebaseToken = stringAdapter.fromJson(reader)
        // An explicit JSON null for either Firebase field is stored as null, but a null for mode
        // throws an exception.
        2 -> mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
            reader)
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the payload do
          // not cause parsing to fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnonymousSigninRequest(
        firebaseUid = firebaseUid,
        firebaseToken = firebaseToken,
        mode = mode ?: "anonymous"
    )
  }

  @Suppress("MemberVisibilityCanBePrivate")
  override fun toJson(writer: JsonWriter, value: AnonymousSigninRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firebaseUid")
    stringAdapter.toJson(writer, value.firebaseUid)
    writer.name("firebaseToken")
    stringAdapter.toJson(writer, value.firebaseToken)
    writer.name("mode")
    modeAdapter.toJson(writer, value.mode)
    writer.endObject()
  }
}
