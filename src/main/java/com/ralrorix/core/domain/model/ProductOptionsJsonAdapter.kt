/*
 * Converts ProductOptions to and from JSON with Moshi. fromJson uses a bit mask to record which
 * keys appeared. It calls the primary constructor when both keys are present, and otherwise calls
 * the Kotlin defaults constructor, which it looks up by reflection once and then caches. toJson
 * always writes both keys.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductOptionsJsonAdapter(moshi: Moshi): JsonAdapter<ProductOptions>() {
  /**
   * Volatile so that a cached constructor is visible across threads; concurrent first calls may
   * each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductOptions>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("color", "size")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "color")

  override fun fromJson(reader: JsonReader): ProductOptions {
    // Starts with all bits set. Reading color clears bit 0 and reading size clears bit 1, so both
    // present gives -4. Each bit still set makes the defaults constructor use that parameter's
    // default.
    var mask0 = -1
    var color: List<String>? = null
    var size: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws instead of falling back to the empty-list default.
            color = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                "color", reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            size = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                "size", reader)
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
    return if (mask0 == -4) {
      ProductOptions(
          color = color as List<String>,
          size = size as List<String>
      )
    } else {
      val localConstructor: Constructor<ProductOptions> = constructorRef
          ?: ProductOptions::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // Example: if only color is present, mask0 stays at -2, so size gets its empty-list default.
      localConstructor.newInstance(color, size, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductOptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    listOfStringAdapter.toJson(writer, value.color)
    writer.name("size")
    listOfStringAdapter.toJson(writer, value.size)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductOptions").append(')') }
}
