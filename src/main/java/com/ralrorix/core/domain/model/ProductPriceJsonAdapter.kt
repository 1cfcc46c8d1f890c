/*
 * Converts ProductPrice to and from JSON with Moshi. A bit mask records which keys were read. The
 * primary constructor is used when both keys appear; otherwise a defaults constructor, found by
 * reflection and cached after the first lookup, fills in the missing values.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductPriceJsonAdapter(moshi: Moshi): JsonAdapter<ProductPrice>() {
  @Volatile
  private var constructorRef: Constructor<ProductPrice>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("max", "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "max")

  override fun fromJson(reader: JsonReader): ProductPrice {
    var mask0 = -1
    // Starts at 0 instead of null because reflection cannot pass null to a primitive int parameter
    // of the defaults constructor. For a missing key, the mask bit makes the constructor use the
    // default and ignore this value.
    var max: Int? = 0
    var list: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            list = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
                reader)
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
    // -4 means bits 0 and 1 were both cleared. Example: a body of only {"list": 5} leaves mask0 at
    // -2, so max gets its default 0 through the defaults constructor.
    return if (mask0 == -4) {
      ProductPrice(
          max = max!!,
          list = list!!
      )
    } else {
      val localConstructor: Constructor<ProductPrice> = constructorRef
          ?: ProductPrice::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      localConstructor.newInstance(max, list, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max")
    intAdapter.toJson(writer, value.max)
    writer.name("list")
    intAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  /**
   * Capacity 34 equals the string's length: 21 characters of prefix, 12 of class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductPrice").append(')') }
}
