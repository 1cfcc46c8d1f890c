/*
 * Holds a payment subscription record decoded by Moshi's generated adapter, with each property
 * bound to the key named in its @Json annotation. The Long fields current_start, current_end,
 * ended_at and change_scheduled_at may be null, while other properties without defaults must be
 * present and non-null.
 */
package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * entity, quantity and paymentMethod take their defaults when their keys are absent, and
 * paymentMethod is the only var, read from a camelCase key.
 */
@JsonClass(generateAdapter = true)
data class RazorpaySubscriptionResponse(
    @Json(name = "id")  val id: String,
    @Json(name = "created_at")  val createdAt: String,
    @Json(name = "entity")  val entity: String = "subscription",
    @Json(name = "plan_id")  val planId: String,
    @Json(name = "current_start")  val currentStart: Long?,
    @Json(name = "current_end")  val currentEnd: Long?,
    @Json(name = "status")  val status: String,
    @Json(name = "ended_at")  val endedAt: Long?,
    @Json(name = "quantity")  val quantity: Int = 1,
    @Json(name = "notes")  val notes: Any,
    @Json(name = "charge_at")  val chargeAt: Long,
    @Json(name = "start_at")  val startAt: Long,
    @Json(name = "end_at")  val endAt: Long,
    @Json(name = "auth_attempts")  val authAttempts: Int,
    @Json(name = "total_count")  val totalCount: Int,
    @Json(name = "paid_count")  val paidCount: Int,
    @Json(name = "customer_notify")  val customerNotify: Boolean,
    @Json(name = "expire_by")  val expireBy: Long,
    @Json(name = "short_url")  val shortUrl: String,
    @Json(name = "has_scheduled_changes")  val hasScheduledChanges: Boolean,
    @Json(name = "change_scheduled_at")  val changeScheduledAt: Long?,
    @Json(name = "source")  val source: String,
    @Json(name = "remaining_count")  val remainingCount: Int,
    @Json(name = "paymentMethod")  var paymentMethod: String=""
)
