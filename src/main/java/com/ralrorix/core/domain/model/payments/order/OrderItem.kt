/*
 * Holds one line of an order. Every property is nullable, so any field may be absent or null
 * without failing the whole order. Amounts and quantity are Ints, errors nests the empty Errors
 * object, and metadata nests an OrderItemMetadata.
 */
package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItem(
    @Json(name = "amount") val amount: Int?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "discountedAmount") val discountedAmount: Int?,
    @Json(name = "errors") val errors: Errors?,
    @Json(name = "id") val id: String?,
    @Json(name = "productDisplayName") val productDisplayName: String?,
    @Json(name = "metadata") val metadata: OrderItemMetadata?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "status") val status: String?,
    @Json(name = "transactionId") val transactionId: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "updatedAt") val updatedAt: String?
)
