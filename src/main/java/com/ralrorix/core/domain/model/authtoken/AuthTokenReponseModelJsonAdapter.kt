/*
 * Converts AuthTokenReponseModel to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each name against the options table, decodes the value with the adapter for its
 * type, and builds the model once the object closes. toJson writes the six names back in the same
 * fixed order. Every property is nullable, so an absent key leaves its property null instead of
 * failing.
 */
package com.ralrorix.core.domain.model.authtoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthTokenReponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthTokenReponseModel>() {
  /**
   * Order matters: selectName returns the index of the matched name in this list, and fromJson's
   * branches 0 to 5 rely on this exact sequence.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("childProfile", "error",
      "liveClassAccountExists", "message", "token", "tokenExpiry")

  private val nullableChildProfileAdapter: JsonAdapter<ChildProfile?> =
      moshi.adapter(ChildProfile::class.java, emptySet(), "childProfile")

  /**
   * javaObjectType gives the boxed Boolean so null can be represented; this one adapter serves
   * both error and liveClassAccountExists.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "error")

  /**
   * Shared by message, token and tokenExpiry.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(AuthTokenReponseModel)"

  override fun fromJson(reader: JsonReader): AuthTokenReponseModel {
    reader.beginObject()
    // Locals start null, so any key missing from the input ends as a null property.
    var childProfile: ChildProfile? = null
    var error: Boolean? = null
    var liveClassAccountExists: Boolean? = null
    var message: String? = null
    var token: String? = null
    var tokenExpiry: String? = null
    // A key that appears twice is decoded twice, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // Skipping the value as well keeps the reader on the next name; without it, the next
          // selectName would land on a value.
          reader.skipValue()
        }
        0 -> childProfile = nullableChildProfileAdapter.fromJson(reader)
        1 -> error = nullableBooleanAdapter.fromJson(reader)
        2 -> liveClassAccountExists = nullableBooleanAdapter.fromJson(reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        4 -> token = nullableStringAdapter.fromJson(reader)
        5 -> tokenExpiry = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AuthTokenReponseModel(
        childProfile = childProfile,
        error = error,
        liveClassAccountExists = liveClassAccountExists,
        message = message,
        token = token,
        tokenExpiry = tokenExpiry
    )
  }

  /**
   * Writes every property name, including those whose value is null, in the same order as the
   * options table.
   */
  override fun toJson(writer: JsonWriter, value_: AuthTokenReponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("childProfile")
    nullableChildProfileAdapter.toJson(writer, value_.childProfile)
    writer.name("error")
    nullableBooleanAdapter.toJson(writer, value_.error)
    writer.name("liveClassAccountExists")
    nullableBooleanAdapter.toJson(writer, value_.liveClassAccountExists)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("tokenExpiry")
    nullableStringAdapter.toJson(writer, value_.tokenExpiry)
    writer.endObject()
  }
}
