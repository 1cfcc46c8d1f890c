/*
 * Holds a subscription order with its items as decoded by Moshi. id, orderId, status, userId,
 * updatedBy and items must be present and non-null, while amount, orderStatus and type may be
 * absent.
 */
package com.ralrorix.core.domain.model.orderid

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionOrder(
    @Json(name = "amount") val amount: Int?,
    @Json(name = "id") val id: Int,
    @Json(name = "orderId") val orderId: String,
    @Json(name = "orderStatus") val orderStatus: String?,
    @Json(name = "status") val status: String,
    @Json(name = "type") val type: String?,
    @Json(name = "userId") val userId: String,
    @Json(name = "updatedBy") val updatedBy: String,
    @Json(name = "items") val items: List<SubscriptionOrderItem>
)
