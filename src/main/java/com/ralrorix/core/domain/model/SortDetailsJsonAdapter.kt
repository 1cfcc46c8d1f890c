/*
 * Reads and writes SortDetails as a JSON object with two optional string keys, "order" and "by",
 * through Moshi. fromJson records in a bit mask which keys appeared, then builds the object either
 * with the plain constructor or with Kotlin's defaults constructor, which is found by reflection
 * and cached in constructorRef. toJson always writes both keys.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SortDetails>() {
  /**
   * Key order sets the indexes that selectName returns: 0 is "order" and 1 is "by".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order", "by")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "order")

  @Volatile
  private var constructorRef: Constructor<SortDetails>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SortDetails)"

  override fun fromJson(reader: JsonReader): SortDetails {
    // Starts with every bit set; each key read clears its bit, and a bit still set makes that
    // parameter take its declared default.
    var localMask1 = -1
    var order: String? = null
    var by: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // order
          order = nullableStringAdapter.fromJson(reader)
          // A JSON null here still clears the bit, so the constructor gets null rather than the
          // default.
          localMask1 = localMask1 and 0xfffffffe.toInt()
        }
        1 -> {
          // by
          by = nullableStringAdapter.fromJson(reader)
          localMask1 = localMask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared, so both keys were present. If only "order" appears,
    // the mask stays 0xfffffffe and the else branch runs.
    if (localMask1 == 0xfffffffc.toInt()) {
      return SortDetails(
          order,
          by
      )
    } else {
      // The volatile cache lets threads share the lookup; a race only repeats the same reflection
      // call.
      val localConstructorRef = this.constructorRef
          ?: SortDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it}
      // The trailing null fills the marker parameter that only the synthetic defaults constructor
      // has.
      return localConstructorRef.newInstance(
          order,
          by,
          localMask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SortDetails?) {
    // Null is rejected here; nullSafe() is the wrapper that handles null values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    nullableStringAdapter.toJson(writer, value.order)
    writer.name("by")
    nullableStringAdapter.toJson(writer, value.by)
    writer.endObject()
  }
}
