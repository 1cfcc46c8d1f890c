/*
 * Turns an ISO time string into a Date with a new formatter on each call, its zone fixed to UTC,
 * so calls never share a formatter.
 */
package app.fragment.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the ISO 8601 times (UTC, with milliseconds) that the class and batch data carry. Text in
 * another shape, or null, throws.
 */
object DateParser {
    @JvmStatic
    fun parse(date: String?): Date =
        SimpleDateFormat(MonthNames.DateFormats.ISO.pattern, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(requireNotNull(date) { "no date to parse" })!!
}
