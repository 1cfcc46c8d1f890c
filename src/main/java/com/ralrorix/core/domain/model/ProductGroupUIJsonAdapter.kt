/*
 * Reads and writes ProductGroupUI as a JSON object with the same bit mask scheme as the product
 * group adapter. Each of the two fields clears a bit when it is read, and the final mask decides
 * between the direct constructor and a cached reflective one that fills in defaults. A null for
 * either field throws, unknown keys are skipped, and toJson always writes both names.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import java.lang.reflect.Constructor

class ProductGroupUIJsonAdapter(moshi: Moshi) : JsonAdapter<ProductGroupUI>() {
  private val options: JsonReader.Options = JsonReader.Options.of("labels", "backgroundTint")

  private val labelsAdapter: JsonAdapter<Labels> = moshi.adapter(Labels::class.java, emptySet(), "labels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "backgroundTint")

  @Volatile
  private var constructorRef: Constructor<ProductGroupUI>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductGroupUI)"

  override fun fromJson(reader: JsonReader): ProductGroupUI {
    reader.beginObject()
    var labels: Labels? = null
    var backgroundTint: String? = null
    // Bit 0 tracks labels and bit 1 tracks backgroundTint; both start set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          labels = labelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels", "labels", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          backgroundTint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundTint", "backgroundTint",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so both fields were read and are non-null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ProductGroupUI(
          labels = labels as Labels,
          backgroundTint = backgroundTint as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          ProductGroupUI::class.java.getDeclaredConstructor(Labels::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only labels present, mask0 is 0xfffffffe, so bit 1 stays set and backgroundTint takes
      // its declared default.
      return localConstructor.newInstance(
          labels,
          backgroundTint,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductGroupUI?) {
    // Null values throw here; wrap this adapter with nullSafe to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("labels")
    labelsAdapter.toJson(writer, value.labels)
    writer.name("backgroundTint")
    stringAdapter.toJson(writer, value.backgroundTint)
    writer.endObject()
  }
}
