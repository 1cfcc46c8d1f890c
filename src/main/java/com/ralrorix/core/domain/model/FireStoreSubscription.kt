/*
 * Maps a Firestore subscription record to mutable fields with defaults, and adds checks for
 * payment and expiry plus a conversion to Subscription.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import app.fragment.util.MonthNames
import com.google.firebase.firestore.PropertyName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class FireStoreSubscription(
    @PropertyName("plan")
    var plan: String = "",

    @PropertyName("durationValue")
    var duration: Int = 0,

    @PropertyName("status")
    var status: String = "",

    @PropertyName("amount")
    var amount: Long = 0L,

    @PropertyName("expiryDate")
    var expiryDate: String = ""
) {
    val expireDate: Date?
        @Throws(ParseException::class)
        get() = expiryDate.parseDate()

    @Throws(ParseException::class)
    fun didExpired(): Boolean {
        // A malformed or empty expiryDate throws ParseException out of this call.
        val expireDate = expiryDate.parseDate()
        expireDate?.let {
            return MonthNames.DateUtils.isExpired(it)
        }
        return false
    }

    /**
     * Any positive amount counts as paid; zero or less does not.
     */
    fun didPaid() = amount > 0

    /**
     * Only duration and amount carry over; the other strings stay blank, and the caller supplies
     * the date.
     */
    fun toSubscription(date: Date): Subscription {
        return Subscription(
            SubscriptionProduct("", "", duration, "", amount),
            date,
            "",
            ""
        )
    }

    private fun String.parseDate(): Date? {
        // The trailing Z is matched as literal text, so the time is read in the formatter's
        // default time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

        return formatter.parse(expiryDate)
    }
}
