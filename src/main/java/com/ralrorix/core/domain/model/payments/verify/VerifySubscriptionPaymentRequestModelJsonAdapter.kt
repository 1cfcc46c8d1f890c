/*
 * Converts VerifySubscriptionPaymentRequestModel to and from JSON with Moshi. fromJson matches the
 * two expected keys by index, skips any others, and leaves absent ones null. toJson writes both
 * keys in a fixed order, and a null model throws unless the adapter is wrapped with nullSafe().
 */
package com.ralrorix.core.domain.model.payments.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifySubscriptionPaymentRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<VerifySubscriptionPaymentRequestModel>() {
  /**
   * Index 0 is razorpayPaymentId and index 1 is razorpayPaymentSignature, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("razorpayPaymentId", "razorpayPaymentSignature")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "razorpayPaymentId")

  override fun fromJson(reader: JsonReader): VerifySubscriptionPaymentRequestModel {
    reader.beginObject()
    var razorpayPaymentId: String? = null
    var razorpayPaymentSignature: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> razorpayPaymentId = nullableStringAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so only the last occurrence reaches the
        // model.
        1 -> razorpayPaymentSignature = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifySubscriptionPaymentRequestModel(
        razorpayPaymentId = razorpayPaymentId,
        razorpayPaymentSignature = razorpayPaymentSignature
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifySubscriptionPaymentRequestModel?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("razorpayPaymentId")
    nullableStringAdapter.toJson(writer, value.razorpayPaymentId)
    writer.name("razorpayPaymentSignature")
    nullableStringAdapter.toJson(writer, value.razorpayPaymentSignature)
    writer.endObject()
  }

  /**
   * The capacity of 59 is exactly the output length: 21 characters of prefix, 37 of class name and
   * 1 closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(")
      append("VerifySubscriptionPaymentRequestModel")
      append(')')
    }
}
