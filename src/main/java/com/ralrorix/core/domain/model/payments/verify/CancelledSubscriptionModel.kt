/*
 * Carries the decoded cancelled flag of a subscription.
 */
package com.ralrorix.core.domain.model.payments.verify

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CancelledSubscriptionModel(
    /**
     * Indicates whether the subscription was cancelled.
     */
    @Json(name = "cancelled") val cancelled: Boolean
)
