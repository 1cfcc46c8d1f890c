/*
 * Holds four nullable string identifiers read from a JSON object under the same key names; Moshi
 * pairs this type with ValueJsonAdapter.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Value(
        @Json(name = "razorpayPaymentId")
    val razorpayPaymentId: String?,
        @Json(name = "razorpayPaymentOrderId")
    val razorpayPaymentOrderId: String?,
        @Json(name = "razorpayPaymentSignature")
    val razorpayPaymentSignature: String?,
        @Json(name = "transactionId")
    val transactionId: String?,
)
