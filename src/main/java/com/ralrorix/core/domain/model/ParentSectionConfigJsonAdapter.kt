/*
 * Reads and writes ParentSectionConfig as a JSON object with two keys, and hands each nested value
 * to the adapter Moshi supplies for its type. fromJson records in a bit mask which keys appeared.
 * It then builds the result with the normal constructor, or, when a key is missing, with Kotlin's
 * defaults constructor, which it finds by reflection and caches. toJson always writes both keys.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentSectionConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParentSectionConfig>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering
   * these names means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("introVideoButton",
      "badgesButton")

  private val introVideoConfigAdapter: JsonAdapter<IntroVideoConfig> =
      moshi.adapter(IntroVideoConfig::class.java, emptySet(), "introVideoButton")

  private val badgesButtonConfigAdapter: JsonAdapter<BadgesButtonConfig> =
      moshi.adapter(BadgesButtonConfig::class.java, emptySet(), "badgesButton")

  @Volatile
  private var constructorRef: Constructor<ParentSectionConfig>? = null

  override fun fromJson(reader: JsonReader): ParentSectionConfig {
    var introVideoButton: IntroVideoConfig? = null
    var badgesButton: BadgesButtonConfig? = null
    // All 32 bits start set. Bit 0 is cleared when introVideoButton is read and bit 1 when
    // badgesButton is read, so a bit that is still set marks a parameter that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default, and a repeated
          // key overwrites the earlier value.
          introVideoButton = introVideoConfigAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("introVideoButton", "introVideoButton", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          badgesButton = badgesButtonConfigAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("badgesButton", "badgesButton", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared. For input holding only badgesButton, mask0
    // stays 0xfffffffd, so the reflective path fills introVideoButton with IntroVideoConfig().
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ParentSectionConfig(
          introVideoButton = introVideoButton!!,
          badgesButton = badgesButton!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          ParentSectionConfig::class.java.getDeclaredConstructor(IntroVideoConfig::class.java,
          BadgesButtonConfig::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          introVideoButton,
          badgesButton,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ParentSectionConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("introVideoButton")
    introVideoConfigAdapter.toJson(writer, value_.introVideoButton)
    writer.name("badgesButton")
    badgesButtonConfigAdapter.toJson(writer, value_.badgesButton)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ParentSectionConfig").append(')') }
}
