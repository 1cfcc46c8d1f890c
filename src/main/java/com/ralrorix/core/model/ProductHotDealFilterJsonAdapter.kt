/*
 * Converts ProductHotDealFilter to and from a JSON object with limit and name keys. fromJson
 * tracks which keys are present in a two-bit mask. With both present it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor, cached in constructorRef, so
 * absent keys become 100 and an empty string.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductHotDealFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductHotDealFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of( "limit", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<ProductHotDealFilter>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductHotDealFilter")
        .append(')') }

  override fun fromJson(reader: JsonReader): ProductHotDealFilter {
    // Starts at 0, not null, because newInstance unboxes it into a primitive int parameter; when
    // limit is absent its mask bit is set and the constructor uses 100 instead.
    var limit: Int? = 0
    var name: String? = null
    // Bit 0x1 stays set if limit is absent, and bit 0x2 stays set if name is absent.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          limit = intAdapter.fromJson(reader)
          // A JSON null for either key throws rather than falling back to the default.
          if (limit == null) {
            throw Util.unexpectedNull("limit", "limit", reader)
          }

          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }

          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // 0x3.inv() means both bits were cleared. For example, an object holding only a name leaves
    // mask0 at ~0x2 with bit 0x1 still set, so the defaults constructor runs and limit becomes
    // 100.
    if (mask0 == 0x3.inv()) {
      return ProductHotDealFilter(
        limit!!,
        name!!
      )
    } else {
      val localConstructor: Constructor<ProductHotDealFilter> =
          this.constructorRef ?:
          ProductHotDealFilter::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      return localConstructor.newInstance(
          limit,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductHotDealFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
