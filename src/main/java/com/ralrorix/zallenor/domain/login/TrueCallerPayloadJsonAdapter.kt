/*
 * Reads and writes TrueCallerPayload as a JSON object with Moshi. fromJson stores each field in a
 * nullable local as keys arrive in any order, skips unknown keys, and builds the object only after
 * the object closes. All three fields are required: a JSON null fails at once, and a missing key
 * fails after the whole object is read. toJson writes payload, signature and signatureAlgorithm in
 * that order.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrueCallerPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrueCallerPayload>() {
  /**
   * Indexes 0 to 2 here are the cases matched in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payload", "signature",
      "signatureAlgorithm")

  /**
   * One String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "payload")

  override fun toString(): String = "GeneratedJsonAdapter(TrueCallerPayload)"

  override fun fromJson(reader: JsonReader): TrueCallerPayload {
    var payload: String? = null
    var signature: String? = null
    var signatureAlgorithm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options; its name and value are both skipped so reading
      // resumes at the next key.
      when (reader.selectName(options)) {
        0 -> payload = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payload", "payload", reader)

        1 -> signature = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("signature", "signature", reader)

        2 -> signatureAlgorithm = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("signatureAlgorithm", "signatureAlgorithm", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here was absent from the input and throws missingProperty.
    return TrueCallerPayload(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
        signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
        signatureAlgorithm = signatureAlgorithm ?:
            throw Util.missingProperty("signatureAlgorithm", "signatureAlgorithm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TrueCallerPayload?) {
    // A null value is refused; nullSafe() is needed to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    stringAdapter.toJson(writer, value.payload)
    writer.name("signature")
    stringAdapter.toJson(writer, value.signature)
    writer.name("signatureAlgorithm")
    stringAdapter.toJson(writer, value.signatureAlgorithm)
    writer.endObject()
  }
}
