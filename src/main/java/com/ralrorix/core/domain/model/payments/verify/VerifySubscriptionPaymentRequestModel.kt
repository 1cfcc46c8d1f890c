/*
 * Holds two nullable strings, a payment id and a signature, each bound to the JSON key of the same
 * name.
 */
package com.ralrorix.core.domain.model.payments.verify

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VerifySubscriptionPaymentRequestModel(
    @Json(name = "razorpayPaymentId")
    val razorpayPaymentId: String?,
    @Json(name = "razorpayPaymentSignature")
    val razorpayPaymentSignature: String?
)
