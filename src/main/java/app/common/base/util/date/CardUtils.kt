/*
 * Picks one of two formats by the time's age relative to the clock when called.
 */
package app.common.base.util.date

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the cards show them.
 */
object CardUtils {

    /**
     * "5 minutes ago", "3 hours ago" and the like within a day of now; older (or future) times in
     * the cards' date format (MMM dd, hh:mm a).
     */
    @JvmStatic
    fun getRelativeDate(timeMillis: Long): String {
        val now = System.currentTimeMillis()
        val age = now - timeMillis
        // The range covers ages from 0 up to, but not including, 86,400,000 ms; a negative age
        // (future time) falls to the absolute format.
        return if (age in 0 until DateUtils.DAY_IN_MILLIS) {
            // Minute resolution is used, so 90 minutes ago shows in hours, as "1 hour ago".
            DateUtils.getRelativeTimeSpanString(timeMillis, now, DateUtils.MINUTE_IN_MILLIS).toString()
        } else {
            // A new formatter per call, in the device's default locale.
            SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(Date(timeMillis))
        }
    }
}
