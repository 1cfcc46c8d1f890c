/*
 * Holds an order read from JSON with twelve non-null properties, so a missing or null key fails
 * parsing. The items list holds OrderItem entries, and paymentMethod is the only property that can
 * be reassigned after parsing.
 */
package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderIdResponse(
    @Json(name = "amount") val amount: Int,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "id") val id: String,
    @Json(name = "items") val items: List<OrderItem>,
    @Json(name = "orderId") val orderId: String,
    @Json(name = "paymentId") val paymentId: String,
    @Json(name = "paymentMethod") var paymentMethod: String,
    @Json(name = "signature") val signature: String,
    @Json(name = "status") val status: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "updatedBy") val updatedBy: String,
    @Json(name = "userId") val userId: String
)
