/*
 * Converts Language to and from JSON, using one string adapter for all three fields. fromJson
 * tracks which keys appeared in a three-bit mask. When all three appeared, it calls the plain
 * constructor; otherwise it uses the reflective constructor, which applies Language's empty-string
 * defaults. toJson always writes name, displayName and value in that order.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LanguageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Language>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "displayName", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var cachedConstructor: Constructor<Language>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  override fun fromJson(reader: JsonReader): Language {
    var name: String? = null
    var displayName: String? = null
    var value_: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null value throws instead of falling back to the default;
          // only an absent key gets the default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0, 1 and 2 cleared, which means all three keys were read.
    if (mask0 == 0xfffffff8.toInt()) {
      return Language(
        name = name as String,
        displayName = displayName as String,
        value = value_ as String
      )
    }
    // Example: {"name":"en"} clears only bit 0, leaving mask0 at 0xfffffffe, so the constructor
    // builds displayName and value as "". The constructor is cached after the first lookup, so
    // later reads skip reflection.
    val localConstructor = cachedConstructor ?:
        Language::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { cachedConstructor = it }
    return localConstructor.newInstance(name, displayName, value_, mask0, null)
  }

  override fun toJson(writer: JsonWriter, in_: Language?) {
    // A null Language is rejected here; nullable values need the adapter wrapped with .nullSafe().
    if (in_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, in_.name)
    writer.name("displayName")
    stringAdapter.toJson(writer, in_.displayName)
    writer.name("value")
    stringAdapter.toJson(writer, in_.value)
    writer.endObject()
  }
}
