/*
 * Holds four nullable strings of a payment verification request, each bound by its Json annotation
 * to the JSON key of the same name.
 */
package com.ralrorix.core.domain.model.payments.verify

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VerifyPaymentRequestModel(
    @Json(name = "razorpayPaymentId")
    val razorpayPaymentId: String?,
    @Json(name = "razorpayPaymentOrderId")
    val razorpayPaymentOrderId: String?,
    @Json(name = "razorpayPaymentSignature")
    val razorpayPaymentSignature: String?,
    @Json(name = "transactionId")
    val transactionId: String?

)
