/*
 * Moshi-serializable result of a Razorpay payment. It holds a success flag defaulting to true, a
 * payment id, the SDK's PaymentData, flags for subscription, recurring subscription and shop
 * purchases, and an error that stays null unless set.
 */
package com.ralrorix.core.domain.model.payments

import com.razorpay.PaymentData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RazorPayPaymentResponse(
    @Json(name = "success")
    var success: Boolean = true,

    @Json(name = "rzpPaymentId")
    var rzpPaymentId: String = "",

    @Json(name = "isSubscription")
    var isSubscription: Boolean = false,

    @Json(name = "rzpPaymentData")
    var rzpPaymentData: PaymentData = PaymentData(),

    @Json(name = "isRecurringSubscription")
    var isRecurringSubscription: Boolean = false,

    @Json(name = "isShop")
    var isShop: Boolean = false,

    @Json(name = "error")
    var error: RazorPayPaymentError? = null
)
