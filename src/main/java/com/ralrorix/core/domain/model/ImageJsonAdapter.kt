/*
 * Converts Image to and from JSON with Moshi. fromJson reads the two known keys, skipping any
 * others, and tracks in a bit mask which keys appeared, so absent keys keep Image's empty-string
 * defaults while explicit JSON nulls stay null. toJson writes both keys in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resourceType", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resourceType")

  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')')
    }

  override fun fromJson(reader: JsonReader): Image {
    // Every bit starts set; reading resourceType clears bit 0 and reading url clears bit 1.
    var mask0 = -1
    var resourceType: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys appeared, even if their values were null; e.g. reading
    // only url leaves the mask at -3, which takes the reflective path.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Image(
          resourceType = resourceType,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Image> = this.constructorRef ?:
          Image::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so later partial objects skip the reflective constructor lookup.
          this.constructorRef = it
        }
      // Set mask bits mark missing arguments, which the defaults constructor replaces with empty
      // strings; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          resourceType,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Image?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.resourceType)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
