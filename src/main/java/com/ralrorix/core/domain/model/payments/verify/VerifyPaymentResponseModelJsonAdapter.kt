/*
 * Reads and writes VerifyPaymentResponseModel as a JSON object through Moshi. Each field is
 * decoded by a delegate adapter that is resolved once when this adapter is built, and the two item
 * lists share one delegate. fromJson collects the fields in locals, whatever order the keys arrive
 * in, and builds the model after endObject. toJson emits failedItems, subscription,
 * successfulItems and value in that order.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.ralrorix.core.domain.model.Subscription
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VerifyPaymentResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyPaymentResponseModel>() {
  /**
   * The positions here are the numbers matched in fromJson's when, so reordering this list without
   * changing those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("failedItems", "subscription",
      "successfulItems", "value")

  /**
   * Builds the type List<SuccessfulItem> through Types.newParameterizedType. Both failedItems and
   * successfulItems use that type, so one adapter decodes both.
   */
  private val nullableListOfSuccessfulItemAdapter:
      JsonAdapter<List<SuccessfulItem>?> =
          moshi.adapter(
              Types.newParameterizedType(List::class.java, SuccessfulItem::class.java), emptySet(),
              "failedItems")

  private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
      moshi.adapter(Subscription::class.java, emptySet(), "subscription")

  private val nullableValueAdapter: JsonAdapter<Value?> = moshi.adapter(Value::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): VerifyPaymentResponseModel {
    reader.beginObject()
    // Locals start null, so any key absent from the JSON becomes null in the model. For a key seen
    // twice, the last occurrence wins.
    var failedItems: List<SuccessfulItem>? = null
    var subscription: Subscription? = null
    var successfulItems: List<SuccessfulItem>? = null
    var value: Value? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> failedItems = nullableListOfSuccessfulItemAdapter.fromJson(reader)
        1 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
        2 -> successfulItems = nullableListOfSuccessfulItemAdapter.fromJson(reader)
        3 -> value = nullableValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, name then value, so extra fields in the JSON do not
          // fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyPaymentResponseModel(
        failedItems = failedItems,
        subscription = subscription,
        successfulItems = successfulItems,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyPaymentResponseModel?) {
      if (value == null) {
        // Writing a null model is refused; wrapping with nullSafe() makes it emit JSON null
        // instead.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("failedItems")
    nullableListOfSuccessfulItemAdapter.toJson(writer, value.failedItems)
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, value.subscription)
    writer.name("successfulItems")
    nullableListOfSuccessfulItemAdapter.toJson(writer, value.successfulItems)
    writer.name("value")
    nullableValueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"VerifyPaymentResponseModel"})"
}
