/*
 * Holds a payment verification result: lists of failed and successful items, both typed as
 * SuccessfulItem, plus a subscription and a value. Every field is nullable.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.ralrorix.core.domain.model.Subscription
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPaymentResponseModel(
    @Json(name = "failedItems")
    val failedItems: List<SuccessfulItem>?,
    @Json(name = "subscription")
    val subscription: Subscription?,
    @Json(name = "successfulItems")
    val successfulItems: List<SuccessfulItem>?,
    @Json(name = "value")
    val value: Value?
)
