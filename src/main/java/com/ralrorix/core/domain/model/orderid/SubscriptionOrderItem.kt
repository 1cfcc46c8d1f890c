/*
 * Describes one line of a subscription order as it is read from or written to JSON. Every property
 * is nullable, so a key that is absent or null simply leaves that property null.
 * SubscriptionOrderItemJsonAdapter does the reading and writing.
 */
package com.ralrorix.core.domain.model.orderid

import androidx.annotation.Keep

import com.ralrorix.core.domain.model.PaymentsMetaData

@Keep
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class SubscriptionOrderItem(
    @com.squareup.moshi.Json(name = "status")
    val status: String?,
    @com.squareup.moshi.Json(name = "type")
    val type: String?,
    @com.squareup.moshi.Json(name = "amount")
    val amount: Int?,
    @com.squareup.moshi.Json(name = "discountedAmount")
    val discountedAmount: Int?,
    @com.squareup.moshi.Json(name = "itemId")
    val itemId: String?,
    @com.squareup.moshi.Json(name = "itemName")
    val itemName: String?,
    @com.squareup.moshi.Json(name = "itemDescription")
    val itemDescription: String?,
    @com.squareup.moshi.Json(name = "quantity")
    val quantity: Int?,
    @com.squareup.moshi.Json(name = "transactionId")
    val transactionId: Int?,
    @com.squareup.moshi.Json(name = "metadata")
    val metadata: PaymentsMetaData?
)
