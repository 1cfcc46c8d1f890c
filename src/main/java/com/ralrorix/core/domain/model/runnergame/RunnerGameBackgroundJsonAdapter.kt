/*
 * Reads and writes RunnerGameBackground as a JSON object with resourceType and url keys. fromJson
 * records in a bit mask which keys it read. When both keys arrive it calls the normal constructor.
 * Otherwise it calls the defaults constructor, so the missing fields take the class defaults.
 */
package com.ralrorix.core.domain.model.runnergame

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RunnerGameBackgroundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RunnerGameBackground>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resourceType", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resourceType")

  /**
   * Cached after the first reflective lookup, so later partial objects skip
   * getDeclaredConstructor; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RunnerGameBackground>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RunnerGameBackground)"

  override fun fromJson(reader: JsonReader): RunnerGameBackground {
    reader.beginObject()
    var resourceType: String? = null
    var url: String? = null
    // Starts with every bit set; bit 0 stands for resourceType and bit 1 for url, and a bit that
    // is still set means that parameter takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          resourceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceType",
              "resourceType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so it matches only when both keys were read.
    // Example: JSON with only url gives mask 0xfffffffd, where bit 0 is still set, so resourceType
    // becomes an empty string.
    val result = if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RunnerGameBackground(
          resourceType = resourceType as String,
          url = url as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          RunnerGameBackground::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      constructor.newInstance(resourceType, url, mask0, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RunnerGameBackground?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceType")
    stringAdapter.toJson(writer, value_.resourceType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
