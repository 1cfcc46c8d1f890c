/*
 * Converts OTPRequest to and from a JSON object with the keys phone, isConnectedToNetwork and
 * userip. fromJson requires phone and tracks in bitMask which of the two optional keys appeared.
 * It calls the plain constructor only when both appeared; otherwise it uses Kotlin's
 * default-argument constructor, looked up once by reflection and cached. toJson writes the three
 * names in a fixed order.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OTPRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OTPRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("phone", "isConnectedToNetwork", "userip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isConnectedToNetwork")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userip")

  @Volatile
  private var constructorRef: Constructor<OTPRequest>? = null

  override fun fromJson(reader: JsonReader): OTPRequest {
    reader.beginObject()
    // Bits 1 and 2 stand for isConnectedToNetwork and userip; phone never changes the mask.
    var bitMask = -1
    var phoneNumber: String? = null
    var isConnectedToNetwork: Boolean? = null
    var userip: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null for phone is rejected immediately, and a later duplicate key replaces the
          // earlier value.
          phoneNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("phoneNumber", "phone", reader)
        }

        1 -> {
          isConnectedToNetwork = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, since null is a legal value for
          // this property.
          bitMask = bitMask and 0xfffffffd.toInt()
        }

        2 -> {
          userip = nullableStringAdapter.fromJson(reader)
          bitMask = bitMask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means both bits 1 and 2 were cleared. Example: {"phone":"x"} leaves bitMask at
    // -1, so the default-argument path fills both properties with null.
    if (bitMask == 0xfffffff9.toInt()) {
      return OTPRequest(
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
          isConnectedToNetwork = isConnectedToNetwork,
          userip = userip
      )
    } else {
      // The signature is the three properties, then the Int mask and the marker, matching the
      // arguments passed below.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: OTPRequest::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return localConstructor.newInstance(
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
          isConnectedToNetwork, userip, bitMask, null)
    }
  }

  /**
   * A null request throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: OTPRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("isConnectedToNetwork")
    nullableBooleanAdapter.toJson(writer, value.isConnectedToNetwork)
    writer.name("userip")
    nullableStringAdapter.toJson(writer, value.userip)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OTPRequest").append(')') }
}
