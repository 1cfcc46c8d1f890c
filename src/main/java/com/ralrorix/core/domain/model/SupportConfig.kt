/*
 * Wraps one subscriptionV1 setting, which falls back to a new SubscriptionConfig when not
 * supplied.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SupportConfig(
    @Json(name = "subscriptionV1") val subscriptionV1: SubscriptionConfig = SubscriptionConfig()
)
