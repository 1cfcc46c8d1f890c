package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents metadata for [OrderItem].
 */
@JsonClass(generateAdapter = true)
data class OrderItemMetadata(
    @Json(name = "childId")
    val childId: String,
    @Json(name = "productId")
    val productId: String,
    @Json(name = "roleName")
    val roleName: String? = "",
    @Json(name = "userId")
    val userId: String
)
