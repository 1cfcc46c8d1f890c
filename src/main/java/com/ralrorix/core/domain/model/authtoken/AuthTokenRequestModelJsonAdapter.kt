/*
 * Converts AuthTokenRequestModel to and from JSON. Unlike the response adapter, both fields are
 * required. fromJson throws on an explicit null as soon as that value is read, and on an absent
 * key only after the object ends. toJson writes child and then userId.
 */
package com.ralrorix.core.domain.model.authtoken

import com.ralrorix.core.domain.model.Child
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthTokenRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthTokenRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("child", "userId")

  private val childAdapter: JsonAdapter<Child> = moshi.adapter(Child::class.java, emptySet(), "child")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  override fun toString(): String = "GeneratedJsonAdapter(AuthTokenRequestModel)"

  override fun fromJson(reader: JsonReader): AuthTokenRequestModel {
    reader.beginObject()
    // Nullable locals record whether each key has been seen, even though the model itself takes
    // non-null values.
    var child: Child? = null
    var userId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          child = childAdapter.fromJson(reader)
          // An explicit JSON null throws right away and names the property, before the rest of the
          // object is read.
          if (child == null) {
            throw Util.unexpectedNull("child", "child", reader)
          }
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so absent keys are reported only once the whole object is consumed.
    // For example, input holding only userId reaches this point with child null and throws.
    if (child == null) {
      throw Util.missingProperty("child", "child", reader)
    }
    if (userId == null) {
      throw Util.missingProperty("userId", "userId", reader)
    }
    return AuthTokenRequestModel(
        child = child,
        userId = userId
    )
  }

  /**
   * Rejects a null model before writing anything, so no partial object is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: AuthTokenRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("child")
    childAdapter.toJson(writer, value_.child)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
