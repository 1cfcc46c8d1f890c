/*
 * Groups three PaymentMethods settings, for recurring subscriptions, subscription and shop; each
 * group defaults to PaymentMethods(), in which every method is enabled.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentOptionsConfig(
      @Json(name = "recurringSubscriptions")
      val recurringSubscriptions: PaymentMethods =
        PaymentMethods(),
      @Json(name = "subscription") val subscription: PaymentMethods = PaymentMethods(),
      @Json(name = "shop") val shop: PaymentMethods = PaymentMethods()
)
