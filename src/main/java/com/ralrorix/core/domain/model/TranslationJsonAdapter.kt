/*
 * Converts Translation objects to and from JSON objects through Moshi, using one String adapter
 * for both fields. fromJson clears one mask bit for each field it reads. It builds through the
 * direct constructor when both fields were seen, and otherwise through a reflected defaults
 * constructor that is cached after its first lookup. toJson writes both fields.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TranslationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Translation>() {
  /**
   * Index 0 is language and index 1 is id, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  @Volatile
  private var constructorRef: Constructor<Translation>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Translation)"

  override fun fromJson(reader: JsonReader): Translation {
    var language: String? = null
    var id: String? = null
    // Each cleared bit marks a defaulted constructor parameter that was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0x1 and 0x2 cleared. An object holding only id leaves bit 0x1
    // set, so mask0 is 0xfffffffd and language takes its default empty string; an empty object
    // keeps -1, so both fields take their defaults.
    if (mask0 == 0xfffffffc.toInt()) {
      // All defaulted parameters were present; call the constructor directly.
      return Translation(
          language = language as String,
          id = id as String
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing parameters.
      val localConstructor: Constructor<Translation> = this.constructorRef ?:
          Translation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          language,
          id,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe to write a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Translation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
