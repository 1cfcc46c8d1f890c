/*
 * Converts FirebaseVerifyRequest to and from a JSON object. fromJson matches each key against
 * options and records in bitMask which defaulted properties appeared. It then uses the plain
 * constructor when all five appeared. Otherwise it uses Kotlin's default-argument constructor,
 * found by reflection and cached in constructorRef, so absent properties take their declared
 * defaults. toJson writes all eight keys in declaration order.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FirebaseVerifyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirebaseVerifyRequest>() {

  /**
   * The index of each name here is the selectName result handled in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "mode", "vendor", "firebaseUid",
      "firebaseToken", "anonymousUserId", "anonymousChildId", "learningLevel")

  /**
   * Shared by the four non-null String properties; the caller turns a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mode")

  @Volatile
  private var constructorRef: Constructor<FirebaseVerifyRequest>? = null

  override fun fromJson(reader: JsonReader): FirebaseVerifyRequest {
    reader.beginObject()
    // All 32 bits start set. Each defaulted property clears the bit at its parameter position when
    // read; the required properties never touch the mask.
    var bitMask = -1
    var phoneNumber: String? = null
    var mode: String? = null
    var vendor: String? = null
    var firebaseUid: String? = null
    var firebaseToken: String? = null
    var anonymousUserId: String? = null
    var anonymousChildId: String? = null
    var learningLevel: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A repeated key overwrites the earlier value. A JSON null fails here at once, while a
          // missing key fails only after endObject.
          phoneNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("phoneNumber", "phone", reader)
        }

        1 -> {
          mode = nullableStringAdapter.fromJson(reader)
          // mode is parameter 1. An explicit JSON null still clears the bit, so the result holds
          // null rather than "phone".
          bitMask = bitMask and 0xfffffffd.toInt()
        }

        2 -> {
          vendor = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("vendor", "vendor", reader)
          // vendor rejects null, so a cleared bit 2 implies vendor is non-null, which the later
          // cast relies on.
          bitMask = bitMask and 0xfffffffb.toInt()
        }

        3 -> {
          firebaseUid = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("firebaseUid", "firebaseUid", reader)
        }

        4 -> {
          firebaseToken = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("firebaseToken", "firebaseToken", reader)
        }

        5 -> {
          anonymousUserId = nullableStringAdapter.fromJson(reader)
          // Bits 5, 6 and 7 match the parameter positions of anonymousUserId, anonymousChildId and
          // learningLevel.
          bitMask = bitMask and 0xffffffdf.toInt()
        }

        6 -> {
          anonymousChildId = nullableStringAdapter.fromJson(reader)
          bitMask = bitMask and 0xffffffbf.toInt()
        }

        7 -> {
          learningLevel = nullableStringAdapter.fromJson(reader)
          bitMask = bitMask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff19 is every bit except 0xE6 (bits 1, 2, 5, 6, 7), so it means every defaulted
    // property was read. Example: a body without mode leaves bit 1 set, giving 0xffffff1b, so it
    // takes the else branch.
    if (bitMask == 0xffffff19.toInt()) {
      return FirebaseVerifyRequest(
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
          mode = mode,
          vendor = vendor as String,
          firebaseUid = firebaseUid ?: throw Util.missingProperty("firebaseUid", "firebaseUid", reader),
          firebaseToken = firebaseToken ?: throw Util.missingProperty("firebaseToken", "firebaseToken", reader),
          anonymousUserId = anonymousUserId,
          anonymousChildId = anonymousChildId,
          learningLevel = learningLevel
      )
    } else {
      // The parameters are the eight properties, then the Int mask and the marker. Each set mask
      // bit makes that parameter take its default, so a missing mode becomes "phone" and a missing
      // vendor becomes "firebase".
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: FirebaseVerifyRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // vendor may be null here, but its bit is then set, so the default replaces it. The trailing
      // null fills the marker slot.
      return localConstructor.newInstance(
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader), mode, vendor,
          firebaseUid ?: throw Util.missingProperty("firebaseUid", "firebaseUid", reader),
          firebaseToken ?: throw Util.missingProperty("firebaseToken", "firebaseToken", reader),
          anonymousUserId, anonymousChildId, learningLevel, bitMask, null)
    }
  }

  /**
   * Emits the eight names in a fixed order. Null nullable values go through nullableStringAdapter,
   * so whether their keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FirebaseVerifyRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value.mode)
    writer.name("vendor")
    stringAdapter.toJson(writer, value.vendor)
    writer.name("firebaseUid")
    stringAdapter.toJson(writer, value.firebaseUid)
    writer.name("firebaseToken")
    stringAdapter.toJson(writer, value.firebaseToken)
    writer.name("anonymousUserId")
    nullableStringAdapter.toJson(writer, value.anonymousUserId)
    writer.name("anonymousChildId")
    nullableStringAdapter.toJson(writer, value.anonymousChildId)
    writer.name("learningLevel")
    nullableStringAdapter.toJson(writer, value.learningLevel)
    writer.endObject()
  }

  /**
   * A capacity of 44 fits the 43-character result.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FirebaseVerifyRequest").append(')')
    }
}
