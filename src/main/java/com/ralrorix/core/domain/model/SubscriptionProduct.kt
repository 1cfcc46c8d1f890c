/*
 * Describes a plan decoded from JSON, holding the listPrice key as amount. It derives a day count
 * and a Free, Monthly or Yearly label from its duration.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Product model for subscription plans
 */
@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionProduct(
    @Json(name = "id") var id: String = "",
    @Json(name = "type") var type: String = "",
    @Json(name = "durationValue") var durationValue: Int = 0,
    @Json(name = "durationUnit") val durationUnit: String = "",
    @Json(name = "listPrice") var amount: Long = 0,
    @Json(name = "metadata") var metadata: ProductMetadata = ProductMetadata(),
) {

  /**
   * Convert duration to days
   */
  val durationInDays: Int get() {
    // Months count as 30 days and years as 365; days or any other unit return the value itself,
    // raised to at least 1.
    return when (durationUnit) {
      "months" -> durationValue * 30
      "years" -> durationValue * 365
      "weeks" -> durationValue * 7
      else -> if (durationValue < 1) 1 else durationValue
    }
  }

  /**
   * Get plan type from product data
   */
  fun getPlanType(): String {
    // Zero price is Free before any duration test. Then 30 days is Monthly, 12 months or 365 days
    // is Yearly, and other months are Monthly; anything else, such as 90 days, is Yearly.
    return when {
      amount == 0L -> "Free"

      durationValue == 30 && durationUnit == "days" -> "Monthly"

      durationUnit == "months" && durationValue == 12 -> "Yearly"

      durationUnit == "days" && durationValue == 365 -> "Yearly"

      durationUnit == "months" -> {
        "Monthly"
      }

      else -> {
        "Yearly"
      }
    }
  }
}
