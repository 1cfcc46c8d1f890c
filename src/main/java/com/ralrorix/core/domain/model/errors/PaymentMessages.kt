/*
 * Maps payment error codes, used as JSON keys through @Json, to user-facing message strings, each
 * with an English default. ErrorMessages holds an instance in its payments property. Because every
 * property has a default, an instance can be built with no arguments, and any message that is not
 * supplied keeps its built-in text. The properties are var, so callers can replace individual
 * messages after parsing.
 */
package com.ralrorix.core.domain.model.errors

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentMessages(
        @Json(name = "AUTH_TOKEN_EXPIRED")
        var AUTH_TOKEN_EXPIRED:String = "Your session has expired",

        @Json(name = "CANCELLED")
        var CANCELLED:String = "Payment Cancelled",

        @Json(name = "CREATE_ORDER_ERROR")
        var CREATE_ORDER_ERROR:String = "Unable to create Order",

        @Json(name = "CREATE_SUBSCRIPTION_ERROR")
        var CREATE_SUBSCRIPTION_ERROR:String = "Unable to create subscription",

        @Json(name = "INVALID_CARD_DETAILS")
        var INVALID_CARD_DETAILS:String = "Invalid card details",

        @Json(name = "INVALID_SHIPPING_ADDRESS")
        var INVALID_SHIPPING_ADDRESS:String = "Invalid shipping address",

        @Json(name = "INVALID_VPA")
        var INVALID_VPA:String = "Invalid UPI ID",

        @Json(name = "NETWORK_ERROR")
        var NETWORK_ERROR:String = "Internet Not Connected",

        @Json(name = "PAYMENT_VERIFICATION_FAILED")
        var PAYMENT_VERIFICATION_FAILED:String = "Unable to verify your payment details",

        @Json(name = "UNKNOWN_ERROR")
        var UNKNOWN_ERROR:String = "Oh uh, Something went wrong",

        @Json(name = "RAZORPAY_INITIALIZATION_FAILED")
        var RAZORPAY_INITIALIZATION_FAILED:String = "Unable to initialize your order",

        @Json(name = "INVALID_CARD_EXPIRY")
        var INVALID_CARD_EXPIRY:String = "Invalid card expiry",

        @Json(name = "PURCHASE_ERROR")
        var PURCHASE_ERROR:String = "Oh uh, Something went wrong",

)
