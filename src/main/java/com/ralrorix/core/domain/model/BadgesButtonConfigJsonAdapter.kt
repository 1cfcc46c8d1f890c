/*
 * Converts BadgesButtonConfig to and from a JSON object with five keys. fromJson records which
 * keys it saw in a bit mask and rejects explicit JSON nulls. If all five keys arrived, it calls
 * the plain constructor. Otherwise it calls the Kotlin defaults constructor, which takes the mask
 * and a marker; it is found by reflection once and then cached, so missing keys get their declared
 * defaults. toJson writes all five fields every time.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgesButtonConfigJsonAdapter(moshi: Moshi) : JsonAdapter<BadgesButtonConfig>() {
  /**
   * This key order sets the indexes 0 to 4 matched in fromJson, and the mask bit that each key
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bgColor", "isVisible", "text", "textColor", "iconUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bgColor")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVisible")

  /**
   * Volatile makes a constructor found on one thread visible to others. Two threads may still both
   * look it up, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<BadgesButtonConfig>? = null

  override fun fromJson(reader: JsonReader): BadgesButtonConfig {
    var bgColor: String? = null
    var isVisible: Boolean? = false
    var text: String? = null
    var textColor: String? = null
    var iconUrl: String? = null
    // The mask starts with all bits set, and reading a key clears its bit. For example, reading
    // only bgColor and text clears bits 0 and 2, which gives 0xfffffffa.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bgColor = stringAdapter.fromJson(reader)
          // A JSON null for any of these non-null fields throws instead of falling back to the
          // default.
          if (bgColor == null) {
            throw Util.unexpectedNull("bgColor", "bgColor", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isVisible = booleanAdapter.fromJson(reader)
          if (isVisible == null) {
            throw Util.unexpectedNull("isVisible", "isVisible", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          textColor = stringAdapter.fromJson(reader)
          if (textColor == null) {
            throw Util.unexpectedNull("textColor", "textColor", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          iconUrl = stringAdapter.fromJson(reader)
          if (iconUrl == null) {
            throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask == 0xffffffe0.toInt()) {
      BadgesButtonConfig(
          bgColor = bgColor!!,
          isVisible = isVisible!!,
          text = text!!,
          textColor = textColor!!,
          iconUrl = iconUrl!!
      )
    } else {
      // Here the mask bits that are still set tell the constructor which parameters to replace
      // with defaults. The placeholder values passed for those parameters, such as false or null,
      // are ignored.
      val localConstructor: Constructor<BadgesButtonConfig> = this.constructorRef ?:
          BadgesButtonConfig::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          bgColor,
          isVisible,
          text,
          textColor,
          iconUrl,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BadgesButtonConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bgColor")
    stringAdapter.toJson(writer, value.bgColor)
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value.isVisible)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("textColor")
    stringAdapter.toJson(writer, value.textColor)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BadgesButtonConfig").append(')')
        }
}
