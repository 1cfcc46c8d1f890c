/*
 * Converts ShopifyShippingDetails to and from JSON objects with Moshi. fromJson reads keys in any
 * order into locals and skips unknown keys. It tracks in a bit mask which defaulted constructor
 * parameters were supplied, then calls either the primary constructor or a cached reflective
 * default-arguments constructor. toJson writes the nine keys in a fixed order. The JSON key
 * "zipcode" is carried by the pincode property.
 */
package com.ralrorix.core.domain.model.paymentVerify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShopifyShippingDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopifyShippingDetails>() {
  /**
   * The index of a name in this list is what selectName returns, so the order must match the
   * branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2", "city",
      "zipcode", "state", "id", "name", "email", "phoneNumber")

  /**
   * Shared by every nullable string field; it accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address1")

  /**
   * Used for name and email, which reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Reflective constructor looked up on the first read that lacks a defaulted key, then reused;
   * volatile so a value stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ShopifyShippingDetails>? = null

  override fun fromJson(reader: JsonReader): ShopifyShippingDetails {
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var pincode: String? = null
    var state: String? = null
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    // All bits start set, and a bit still set at the end tells the default constructor to
    // substitute that parameter's default. Bits 6, 7 and 8 match name, email and phoneNumber, the
    // 7th to 9th parameters.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Key not in options: drop both the name and its value so the loop stays aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        // Fields 0 to 5 clear no bit, so they are passed exactly as read, or null when absent.
        0 -> address1 = nullableStringAdapter.fromJson(reader)
        1 -> address2 = nullableStringAdapter.fromJson(reader)
        2 -> city = nullableStringAdapter.fromJson(reader)
        3 -> pincode = nullableStringAdapter.fromJson(reader)
        4 -> state = nullableStringAdapter.fromJson(reader)
        5 -> id = nullableStringAdapter.fromJson(reader)
        6 -> {
          // An explicit JSON null for name throws rather than falling back to a default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // A JSON null here still clears the bit, so null is stored instead of the default.
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    return if (mask0 == -449) {
      // -449 is -1 with 0x40, 0x80 and 0x100 (448 in total) cleared, so name and email were both
      // read as non-null and the casts hold.
      ShopifyShippingDetails(address1, address2, city, pincode, state, id, name as String,
          email as String, phoneNumber)
    } else {
      // With name and email read but phoneNumber absent, mask0 is -1 & ~0xC0 = -193. The synthetic
      // constructor takes the nine values, the mask and a marker, and uses phoneNumber's default
      // in place of the null passed for it.
      val localConstructor: Constructor<ShopifyShippingDetails> = this.constructorRef ?:
          ShopifyShippingDetails::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(address1, address2, city, pincode, state, id, name, email,
          phoneNumber, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ShopifyShippingDetails?) {
    // Null values are rejected; callers that need them wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written in a fixed order. Nulls go through the nullable adapter, so
    // whether they appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value.pincode)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  /**
   * Capacity 46 only sizes the builder.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ShopifyShippingDetails").append(')') }
}
