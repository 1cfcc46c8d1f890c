/*
 * Moshi adapter for AnonymousTokens. fromJson collects each known key into a nullable local and
 * skips unknown keys. After the object closes, it checks that the three required fields were seen.
 * toJson writes all four fields in order.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnonymousTokensJsonAdapter(moshi: Moshi) : JsonAdapter<AnonymousTokens>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
      "accessExpireAt",
      "refreshToken",
      "refreshExpireAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "refreshExpireAt")

  override fun toString(): String = "GeneratedJsonAdapter(AnonymousTokens)"

  @Suppress("MemberVisibilityCanBePrivate")
  override fun fromJson(reader: JsonReader): AnonymousTokens {
    // Every local starts as null, so a field that is absent from the JSON can be told apart from
    // one that was read.
    var accessToken: String? = null
    var accessExpireAt: String? = null
    var refreshToken: String? = null
    var refreshExpireAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a required key is present with a JSON null, parsing fails right away here. If the key
        // never appears, parsing fails later with a missing-property error.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        1 -> accessExpireAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessExpireAt",
            "accessExpireAt", reader)
        2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        // refreshExpireAt is optional, so it stays null whether the key is absent or its value is
        // null.
        3 -> refreshExpireAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"accessToken":"a","accessExpireAt":"x","refreshToken":"r"} builds an instance
    // with refreshExpireAt set to null, while leaving out refreshToken throws here.
    return AnonymousTokens(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        accessExpireAt = accessExpireAt ?: throw Util.missingProperty("accessExpireAt",
            "accessExpireAt", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader),
        refreshExpireAt = refreshExpireAt
    )
  }

  override fun toJson(writer: JsonWriter, value: AnonymousTokens?) {
    // This adapter writes only non-null instances, so writing a null value requires wrapping the
    // adapter with nullSafe().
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
    writer.endObject()
  }
}
