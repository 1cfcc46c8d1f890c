/*
 * Converts Subscription to and from JSON through Moshi; the JSON names expiry and identity stand
 * for expiryDate and id. fromJson reads the keys in one pass and requires product and expiry. It
 * lets the two razorpay strings be null or absent, and sets id only after the object is built.
 * toJson writes all five keys in a fixed order, using the same JSON names that fromJson reads.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product", "expiry",
      "razorpaySubscriptionId", "razorpaySubscriptionStatus", "identity")

  private val subscriptionProductAdapter: JsonAdapter<SubscriptionProduct> =
      moshi.adapter(SubscriptionProduct::class.java, emptySet(), "product")

  /**
   * Moshi has no built-in Date adapter, so the Moshi instance passed in must supply one.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "expiryDate")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "razorpaySubscriptionId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): Subscription {
    var product: SubscriptionProduct? = null
    var expiryDate: Date? = null
    var razorpaySubscriptionId: String? = null
    var razorpaySubscriptionStatus: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> product = subscriptionProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        1 -> expiryDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate",
            "expiry", reader)
        // Unlike the other fields, these two accept a JSON null or a missing key and stay null.
        2 -> razorpaySubscriptionId = nullableStringAdapter.fromJson(reader)
        3 -> razorpaySubscriptionStatus = nullableStringAdapter.fromJson(reader)
        // A JSON null for identity throws, but a missing identity key is allowed.
        4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "identity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing product or expiry throws; for example, an object that holds only product fails on
    // expiry.
    val result = Subscription(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiry", reader),
        razorpaySubscriptionId = razorpaySubscriptionId,
        razorpaySubscriptionStatus = razorpaySubscriptionStatus
    )
    // id is not a constructor argument, so it is assigned afterwards, and only when identity
    // appeared; otherwise the instance keeps its initial id.
    id?.let { result.id = it }
    return result
  }

  override fun toJson(writer: JsonWriter, value: Subscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    subscriptionProductAdapter.toJson(writer, value.product)
    // The value is written under expiry, the name that fromJson reads back.
    writer.name("expiry")
    dateAdapter.toJson(writer, value.expiryDate)
    writer.name("razorpaySubscriptionId")
    nullableStringAdapter.toJson(writer, value.razorpaySubscriptionId)
    writer.name("razorpaySubscriptionStatus")
    nullableStringAdapter.toJson(writer, value.razorpaySubscriptionStatus)
    writer.name("identity")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Subscription").append(')') }
}
