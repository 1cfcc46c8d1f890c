/*
 * Holds one order as read from or written to JSON, mapping snake_case keys to camelCase
 * properties. Amounts stay as strings, offerId may be null, and notes falls back to an empty list
 * when its key is absent.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Order(
    @Json(name = "id") val id: String,
    @Json(name = "entity") val entity: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "amount_paid") val amountPaid: String,
    @Json(name = "amount_due") val amountDue: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "receipt") val receipt: String,
    @Json(name = "offer_id") val offerId: String? = null,
    @Json(name = "status") val status: String,
    @Json(name = "attempts") val attempts: Int,
    @Json(name = "notes") val notes: List<String> = emptyList(),
    @Json(name = "created_at") val createdAt: Long
)
