/*
 * Converts RazorPayPaymentResponse to and from a JSON object keyed by its seven property names.
 * fromJson begins with the data class defaults and replaces each value whose key is present. It
 * throws for a JSON null in any non-nullable field, accepts null only for error, and skips
 * unrecognised keys. toJson writes every key in declaration order. The nested PaymentData and
 * RazorPayPaymentError values go through adapters that the passed Moshi instance supplies when
 * this adapter is built.
 */
package com.ralrorix.core.domain.model.payments

import com.razorpay.PaymentData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RazorPayPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RazorPayPaymentResponse>() {

    /**
     * The index of each name in this list is what selectName returns, matching when branches 0 to
     * 6; reordering the list means reordering the branches too.
     */
    private val options = JsonReader.Options.of(
        "success",
        "rzpPaymentId",
        "isSubscription",
        "rzpPaymentData",
        "isRecurringSubscription",
        "isShop",
        "error"
    )

    /**
     * One Boolean adapter serves all four flags, since the third argument only labels the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rzpPaymentId")
    /**
     * Typed as nullable, so a JSON null reaches the elvis check in fromJson and raises
     * unexpectedNull instead of being stored.
     */
    private val paymentDataAdapter: JsonAdapter<PaymentData?> = moshi.adapter(PaymentData::class.java, emptySet(), "rzpPaymentData")
    private val nullableRazorPayPaymentErrorAdapter: JsonAdapter<RazorPayPaymentError?> =
        moshi.adapter(RazorPayPaymentError::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): RazorPayPaymentResponse {
        var success = true
        var rzpPaymentId = ""
        var isSubscription = false
        // Absent keys keep these defaults; e.g. {"rzpPaymentId":"pay_1"} yields success true, a
        // freshly constructed PaymentData and error null.
        var rzpPaymentData = PaymentData()
        var isRecurringSubscription = false
        var isShop = false
        var error: RazorPayPaymentError? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any Boolean flag throws here instead of falling back to the
                // default.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> rzpPaymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rzpPaymentId",
                    "rzpPaymentId",
                    reader
                )

                2 -> isSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSubscription",
                    "isSubscription",
                    reader
                )

                3 -> rzpPaymentData =
                    paymentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rzpPaymentData",
                        "rzpPaymentData",
                        reader
                    )

                4 -> isRecurringSubscription =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRecurringSubscription",
                        "isRecurringSubscription",
                        reader
                    )

                5 -> isShop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isShop",
                    "isShop",
                    reader
                )

                // error is the only field that accepts an explicit JSON null; a nested object is
                // parsed by the RazorPayPaymentError adapter.
                6 -> error = nullableRazorPayPaymentErrorAdapter.fromJson(reader)

                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next selectName
                    // would read the value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional and must follow the data class's constructor order.
        return RazorPayPaymentResponse(
            success, rzpPaymentId, isSubscription, rzpPaymentData, isRecurringSubscription,
            isShop, error
        )
    }

    override fun toJson(writer: JsonWriter, value: RazorPayPaymentResponse?) {
        if (value == null) {
            // A null response throws rather than writing a JSON null; wrapping the adapter with
            // nullSafe() allows null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("success")
            booleanAdapter.toJson(writer, value.success)

            writer.name("rzpPaymentId")
            stringAdapter.toJson(writer, value.rzpPaymentId)

            writer.name("isSubscription")
            booleanAdapter.toJson(writer, value.isSubscription)

            writer.name("rzpPaymentData")
            // rzpPaymentData is non-nullable in the model, so the nullable adapter always receives
            // an object here.
            paymentDataAdapter.toJson(writer, value.rzpPaymentData)

            writer.name("isRecurringSubscription")
            booleanAdapter.toJson(writer, value.isRecurringSubscription)

            writer.name("isShop")
            booleanAdapter.toJson(writer, value.isShop)

            writer.name("error")
            nullableRazorPayPaymentErrorAdapter.toJson(writer, value.error)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RazorPayPaymentResponse)"
    }
}
