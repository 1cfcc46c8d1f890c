/*
 * Converts SubscriptionProduct to and from a JSON object using Moshi. fromJson reads names in any
 * order and hands each value to a per-type adapter taken from the Moshi instance. It rejects
 * explicit nulls and clears one bit of mask0 for each field it sees. It then calls the constructor
 * directly when all six fields were present, or otherwise a cached reflective defaults
 * constructor. toJson writes the six fields back in a fixed order, and the JSON name listPrice
 * stands for the amount property in both directions.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionProduct>() {
  /**
   * The position of each name in this list is the index selectName returns, so the case numbers in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "durationValue",
      "durationUnit", "listPrice", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "durationValue")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  private val productMetadataAdapter: JsonAdapter<ProductMetadata> =
      moshi.adapter(ProductMetadata::class.java, emptySet(), "metadata")

  /**
   * Holds the defaults constructor once it has been looked up on first use. Volatile makes a
   * stored reference visible to other threads, and a race at most repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionProduct>? = null

  override fun fromJson(reader: JsonReader): SubscriptionProduct {
    var id: String? = null
    var type: String? = null
    // This starts at 0, like listPrice at 0L, rather than null. The reflective path passes it to a
    // primitive parameter, and newInstance cannot unbox null.
    var durationValue: Int? = 0
    var durationUnit: String? = null
    var listPrice: Long? = 0L
    var metadata: ProductMetadata? = null
    // All bits start set, and each field clears its own bit (id is bit 0 through metadata at bit
    // 5). Any bit still set marks a parameter the defaults constructor must fill in.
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
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null throws a JsonDataException naming the field, while an absent
          // field is still allowed.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // A repeated name overwrites the value and clears the same bit again, so the last
          // occurrence wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          durationValue = intAdapter.fromJson(reader)
          if (durationValue == null) {
            throw Util.unexpectedNull("durationValue", "durationValue", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          durationUnit = stringAdapter.fromJson(reader)
          if (durationUnit == null) {
            throw Util.unexpectedNull("durationUnit", "durationUnit", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          listPrice = longAdapter.fromJson(reader)
          if (listPrice == null) {
            // The message reports the property name amount alongside the JSON name listPrice.
            throw Util.unexpectedNull("amount", "listPrice", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          metadata = productMetadataAdapter.fromJson(reader)
          if (metadata == null) {
            throw Util.unexpectedNull("metadata", "metadata", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 cleared, so this branch runs only when every field was present.
    // For example, JSON with only id, type and durationValue leaves mask0 at 0xfffffff8, so the
    // reflective path runs with bits 3 to 5 still set.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      SubscriptionProduct(
          id = id as String,
          type = type as String,
          durationValue = durationValue as Int,
          durationUnit = durationUnit as String,
          amount = listPrice as Long,
          metadata = metadata as ProductMetadata
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubscriptionProduct> = this.constructorRef ?: SubscriptionProduct::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType, ProductMetadata::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker go in as the last two arguments. Kotlin's defaults constructor
      // replaces each parameter whose bit is set with its declared default.
      localConstructor.newInstance(id, type, durationValue, durationUnit, listPrice, metadata,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("durationValue")
    intAdapter.toJson(writer, value_.durationValue)
    writer.name("durationUnit")
    stringAdapter.toJson(writer, value_.durationUnit)
    // Writes the amount property under listPrice, the same name fromJson reads.
    writer.name("listPrice")
    longAdapter.toJson(writer, value_.amount)
    writer.name("metadata")
    productMetadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SubscriptionProduct").append(')') }
}
