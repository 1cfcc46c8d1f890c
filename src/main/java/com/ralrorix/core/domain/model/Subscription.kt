/*
 * Holds a user's subscription product, its expiry date and an optional Razorpay
 * recurring-subscription id and status. It derives from these whether the plan is paid, active,
 * recurring, cancelled or yearly, with expiry checks going through MonthNames.DateUtils.
 * getPlanStatusPrefix chooses a label from those checks in priority order, and getPlanStatusDate
 * matches on that label to choose the date, so the two must stay in step.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import app.fragment.util.MonthNames
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
@Keep
data class Subscription(
        @Json(name = "product") val product: SubscriptionProduct,
        @Json(name = "expiry") var expiryDate: Date,
        @Json(name = "razorpaySubscriptionId") val razorpaySubscriptionId: String?,
        @Json(name = "razorpaySubscriptionStatus") val razorpaySubscriptionStatus: String?
) {

    /**
     * Gives an empty product, the current time as expiry and empty Razorpay fields, so both
     * recurring checks return false for it.
     */
    constructor(): this(SubscriptionProduct(), Date(), "", "")

    /**
     * Read and written under the JSON key "identity". It is not a constructor parameter, so it
     * stays 0 until assigned.
     */
    @Json(name = "identity")
    var id: Int = 0

    /**
     * A plan counts as paid only when the product amount is strictly positive.
     */
    fun didPaid(): Boolean {
        return product.amount > 0
    }

    fun daysToExpiry(): Int {
        return MonthNames.DateUtils.daysUntil(expiryDate)
    }

    fun hasExpired(): Boolean {
        return MonthNames.DateUtils.isExpired(expiryDate)
    }

    /** Signed up and not yet expired. */
    fun isActive(): Boolean = !userNotSignedUp() && !hasExpired()

    fun userNotSignedUp(): Boolean {
        // An empty product id means the user never signed up, which also makes isActive false.
        return product.id == ""
    }

    /**
     * Needs a non-empty id and a status equal to "cancel" in any letter case; for example,
     * "CANCEL" qualifies.
     */
    fun hasCancelledRecurringSubscription(): Boolean = !razorpaySubscriptionId.isNullOrEmpty() && !razorpaySubscriptionStatus.isNullOrBlank() && razorpaySubscriptionStatus.equals("cancel", true)

    fun hasCurrentRecurringSubscription(): Boolean {
        // All five conditions must hold: a "cancel" status, an expired date or a zero duration
        // each rules the plan out.
        return !razorpaySubscriptionId.isNullOrEmpty() &&
                !hasExpired() &&
                product.durationValue > 0 &&
                !razorpaySubscriptionStatus.isNullOrBlank() &&
                !razorpaySubscriptionStatus.equals("cancel", true)
    }

    fun hasCurrentYearlySubscription(): Boolean {
        // A yearly plan is one-off: any Razorpay id disqualifies it, as does expiry or a
        // non-positive duration.
        if (hasExpired() || !razorpaySubscriptionId.isNullOrEmpty() || product.durationValue <= 0) return false

        // The unit comparison ignores case. "years" qualifies with any positive value, while
        // "months" needs exactly 12 and "days" exactly 365.
        return if (product.durationUnit.lowercase(Locale.ROOT) == "years") true
        else if (product.durationUnit.lowercase(Locale.ROOT) == "months" && product.durationValue == 12) true
        else (product.durationUnit.lowercase(Locale.ROOT) == "days" && product.durationValue == 365)
    }

    fun getPlanStatusPrefix(): String {
        // Branches are tried from top to bottom, so a current recurring plan wins over every later
        // check.
        return if (hasCurrentRecurringSubscription()) {
            "plan renews on "
        } else if (hasCancelledRecurringSubscription()) {
            "plan active till "
        } else if (hasCurrentYearlySubscription() && hasCurrentRecurringSubscription()) {
            "switches to monthly plan on "
        } else if (hasExpired()) {
            "expired on "
        } else "plan active till "
    }

    /**
     * Matches on the exact prefix strings returned above, so changing a label there without
     * changing it here sends that label to the else branch.
     */
    fun getPlanStatusDate(): String = when (getPlanStatusPrefix()) {
        "switches to monthly plan on " -> {
            // Works on a copy of the expiry timestamp rather than on expiryDate itself.
            val date = Date(expiryDate.time)
            MonthNames.DateUtils.addDays(date, product.durationInDays)
            MonthNames.DateUtils.format(date)
        }
        "plan active till " -> {
            MonthNames.DateUtils.format(expiryDate)
        }
        else -> MonthNames.DateUtils.format(expiryDate)
    }
}
