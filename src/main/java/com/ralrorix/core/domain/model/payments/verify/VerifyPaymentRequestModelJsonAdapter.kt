/*
 * Converts VerifyPaymentRequestModel to and from a JSON object with Moshi. fromJson reads the
 * object's keys in any order, keeps the latest value for each field and builds the model only
 * after the object closes. toJson writes all four keys in a fixed order through one shared string
 * adapter. A null model is refused with a NullPointerException unless the adapter is wrapped with
 * nullSafe().
 */
package com.ralrorix.core.domain.model.payments.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyPaymentRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPaymentRequestModel>() {
  /**
   * selectName returns a position in this list, so entries 0 to 3 must stay in step with the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("razorpayPaymentId", "razorpayPaymentOrderId",
      "razorpayPaymentSignature", "transactionId")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "razorpayPaymentId")

  override fun fromJson(reader: JsonReader): VerifyPaymentRequestModel {
    reader.beginObject()
    var razorpayPaymentId: String? = null
    var razorpayPaymentOrderId: String? = null
    var razorpayPaymentSignature: String? = null
    var transactionId: String? = null
    while (reader.hasNext()) {
      // A key that is missing leaves its field null. A repeated key overwrites the earlier value,
      // so transactionId "a" then "b" yields "b".
      when (reader.selectName(options)) {
        0 -> razorpayPaymentId = nullableStringAdapter.fromJson(reader)
        1 -> razorpayPaymentOrderId = nullableStringAdapter.fromJson(reader)
        2 -> razorpayPaymentSignature = nullableStringAdapter.fromJson(reader)
        3 -> transactionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is not consumed by selectName, so both the name and its value are
          // skipped, and unknown keys pass without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyPaymentRequestModel(
        razorpayPaymentId = razorpayPaymentId,
        razorpayPaymentOrderId = razorpayPaymentOrderId,
        razorpayPaymentSignature = razorpayPaymentSignature,
        transactionId = transactionId
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyPaymentRequestModel?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("razorpayPaymentId")
    // A null property is still handed to the writer, and the writer's serializeNulls setting
    // decides whether it appears as JSON null or is left out.
    nullableStringAdapter.toJson(writer, value.razorpayPaymentId)
    writer.name("razorpayPaymentOrderId")
    nullableStringAdapter.toJson(writer, value.razorpayPaymentOrderId)
    writer.name("razorpayPaymentSignature")
    nullableStringAdapter.toJson(writer, value.razorpayPaymentSignature)
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value.transactionId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"VerifyPaymentRequestModel"})"
}
