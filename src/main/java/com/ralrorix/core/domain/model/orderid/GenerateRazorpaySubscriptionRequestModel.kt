/*
 * Request body carrying one required productId string for a subscription.
 */
package com.ralrorix.core.domain.model.orderid

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GenerateRazorpaySubscriptionRequestModel(
    val productId: String
)
