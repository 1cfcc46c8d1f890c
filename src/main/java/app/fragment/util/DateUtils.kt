/*
 * Forwards date work to MonthNames while keeping the call shapes that Java callers expect,
 * including the defaults mask. Formatting and parsing resolve the time zone through zone first.
 * The age and expiry checks and the day difference compare raw milliseconds against the system
 * clock.
 */
package app.fragment.util

import app.fragment.util.MonthNames.DateFormats
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The date helpers of [MonthNames.DateUtils] for Java callers, which reach them through
 * `DateUtils.INSTANCE` and `DateUtils.Template`. Calls that left the time zone at its default pass
 * the instance, the arguments and a bit mask of the defaulted ones (bit 2 for the zone).
 */
object DateUtils {

    /** The date formats under the names these callers use. */
    object Template {
        @JvmField
        val ISO: DateFormats = DateFormats.ISO

        @JvmField
        val DAILY_CHALLENGE: DateFormats = DateFormats.DAILY_CHALLENGE
    }

    /**
     * Either condition alone picks the device's default zone. For example, defaults = 4 with UTC
     * passed still gives the default zone, and defaults = 0 with UTC gives UTC.
     */
    private fun zone(timeZone: TimeZone?, defaults: Int): TimeZone =
        if (defaults and 4 != 0 || timeZone == null) TimeZone.getDefault() else timeZone

    /**
     * The utils argument is not read; zone chooses the time zone and MonthNames does the
     * formatting.
     */
    @JvmStatic
    fun formatDate(utils: DateUtils, date: Date, template: DateFormats, timeZone: TimeZone?, defaults: Int): String =
        MonthNames.formatDate(date, template, zone(timeZone, defaults))

    /**
     * Same as formatDate with the same arguments.
     */
    @JvmStatic
    fun format(utils: DateUtils, date: Date, template: DateFormats, timeZone: TimeZone?, defaults: Int): String =
        formatDate(utils, date, template, timeZone, defaults)

    /** Parses [dateString] with [pattern]; null or unparseable input gives the current time. */
    @JvmStatic
    fun parseDate(utils: DateUtils, dateString: String?, pattern: String, timeZone: TimeZone?, defaults: Int): Calendar =
        MonthNames.parseCalendar(dateString, pattern, zone(timeZone, defaults))

    /** Moves [date] by [days] days in place and returns it. */
    fun shiftDate(date: Date, days: Int): Date = MonthNames.addDays(date, days)

    /** Whether [date] lies in the past. */
    fun isOld(date: Date): Boolean = date.before(Date())

    /**
     * It compares the exact instant with now, so an expiry equal to the current millisecond does
     * not count as expired.
     */
    @JvmStatic
    fun isExpired(expiryDate: Date): Boolean = expiryDate.before(Date())

    /** Whole days from [from] to [to]: positive when [to] is later, 0 within the same 24 hours. */
    @JvmStatic
    fun dateDifference(from: Date, to: Date): Long = TimeUnit.MILLISECONDS.toDays(to.time - from.time)

    /** [date] as an ISO 8601 time in UTC. */
    @JvmStatic
    fun formatDate(date: Date): String = MonthNames.formatDate(date, DateFormats.ISO, TimeZone.getTimeZone("UTC"))

    /**
     * Same as formatDate(date): an ISO time in UTC.
     */
    @JvmStatic
    fun format(date: Date): String = formatDate(date)

    /** The calendar's day as "yyyy-MM-dd", a key that sorts in date order. */
    fun toDateKey(calendar: Calendar): String = MonthNames.formatIsoDate(calendar)
}
