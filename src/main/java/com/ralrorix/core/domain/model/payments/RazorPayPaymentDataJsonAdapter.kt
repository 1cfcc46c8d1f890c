/*
 * Converts RazorPayPaymentData to and from JSON with Moshi. fromJson collects the seven keys in
 * any order, skipping unknown ones, and clears a mask bit for each optional field present. When
 * all six optional fields were present it calls the primary constructor; otherwise it calls a
 * cached reflective constructor that fills the rest from their defaults. paymentId is required in
 * both paths, and toJson writes every key in a fixed order.
 */
package com.ralrorix.core.domain.model.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RazorPayPaymentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RazorPayPaymentData>() {
  /**
   * The position of a name in this list is the selectName result that the when in fromJson
   * switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentId", "userId", "childId",
      "orderId", "signature", "isVerified", "transactionId")

  /**
   * Non-null adapter; only paymentId uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * Boxed Boolean type so the field can hold JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVerified")

  /**
   * Cached after the first lookup; volatile so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RazorPayPaymentData>? = null

  override fun fromJson(reader: JsonReader): RazorPayPaymentData {
    var paymentId: String? = null
    var userId: String? = null
    var childId: String? = null
    var orderId: String? = null
    var signature: String? = null
    var isVerified: Boolean? = null
    var transactionId: String? = null
    // A set bit n means parameter n takes its default. paymentId's bit 0 is never cleared because
    // that parameter has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown key: its whole value is skipped, including nested objects or arrays.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws unexpectedNull here; an absent key is caught later by
        // missingProperty.
        0 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
            "paymentId", reader)
        1 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          childId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          signature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null also clears bit 5, so isVerified becomes null rather than its default
          // false.
          isVerified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          transactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    return if (mask0 == 0xffffff81.toInt()) {
      // 0xffffff81 is -1 with bits 1 to 6 cleared, one bit per optional field.
      RazorPayPaymentData(
          paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
          userId = userId,
          childId = childId,
          orderId = orderId,
          signature = signature,
          isVerified = isVerified,
          transactionId = transactionId
      )
    } else {
      // If only paymentId and orderId are sent, mask0 is 0xfffffff7. Bits 1, 2, 4, 5 and 6 stay
      // set, so userId, childId, signature and transactionId take null and isVerified takes false
      // from their defaults.
      val localConstructor: Constructor<RazorPayPaymentData> = this.constructorRef ?:
          RazorPayPaymentData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The constructor takes the seven values, then mask0 and a null marker argument; values
      // passed for set bits are replaced by defaults.
      localConstructor.newInstance(
          paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
          userId,
          childId,
          orderId,
          signature,
          isVerified,
          transactionId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RazorPayPaymentData?) {
    // Null values are rejected; wrap the adapter with nullSafe() to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; whether null fields appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("paymentId")
    stringAdapter.toJson(writer, value.paymentId)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("childId")
    nullableStringAdapter.toJson(writer, value.childId)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value.signature)
    writer.name("isVerified")
    nullableBooleanAdapter.toJson(writer, value.isVerified)
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value.transactionId)
    writer.endObject()
  }

  /**
   * Capacity 46 only sizes the builder.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RazorPayPaymentData").append(')') }
}
