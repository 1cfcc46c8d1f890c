/*
 * Reads and writes Tokens as a JSON object with Moshi. fromJson keeps each field in a nullable
 * local while walking the object, then builds Tokens after the object closes, so key order in the
 * input does not matter. accessToken, accessExpireAt, refreshToken and firebaseToken must be
 * present and non-null; refreshExpireAt may be missing or null. toJson writes the five names in a
 * fixed order.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokensJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tokens>() {
  /**
   * The position of each name here is the number matched in fromJson's when, so reordering this
   * list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "accessToken", "accessExpireAt", "refreshToken", "refreshExpireAt", "firebaseToken")

  /**
   * Reused for all four non-null String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * Used only for refreshExpireAt, where a JSON null is accepted rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refreshExpireAt")

  override fun toString(): String = "GeneratedJsonAdapter(Tokens)"

  override fun fromJson(reader: JsonReader): Tokens {
    var accessToken: String? = null
    var accessExpireAt: String? = null
    var refreshToken: String? = null
    var refreshExpireAt: String? = null
    var firebaseToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for an unlisted name; a JSON null on a
      // required field throws unexpectedNull at once.
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accessToken", "accessToken", reader)

        1 -> accessExpireAt = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accessExpireAt", "accessExpireAt", reader)

        2 -> refreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)

        // No null check here, so an explicit null and an absent key both leave refreshExpireAt
        // null.
        3 -> refreshExpireAt = nullableStringAdapter.fromJson(reader)
        4 -> firebaseToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firebaseToken", "firebaseToken", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipping only the name would leave its value as the next token
          // for hasNext and selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field never seen is still null and throws missingProperty here, after the object
    // is fully read; for example, input lacking firebaseToken fails even when the other four
    // fields are valid.
    return Tokens(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        accessExpireAt = accessExpireAt ?: throw Util.missingProperty("accessExpireAt",
            "accessExpireAt", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader),
        refreshExpireAt = refreshExpireAt,
        firebaseToken = firebaseToken ?: throw Util.missingProperty("firebaseToken",
            "firebaseToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Tokens?) {
    // A null Tokens is refused here; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("accessExpireAt")
    stringAdapter.toJson(writer, value.accessExpireAt)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("refreshExpireAt")
    nullableStringAdapter.toJson(writer, value.refreshExpireAt)
    writer.name("firebaseToken")
    stringAdapter.toJson(writer, value.firebaseToken)
    writer.endObject()
  }
}
