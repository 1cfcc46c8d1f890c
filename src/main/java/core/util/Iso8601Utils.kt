/*
 * A shared UTC time zone and a zero-padding writer for timestamps built by hand.
 */
package core.util

import java.util.TimeZone

/**
 * Helpers for writing ISO 8601 timestamps by hand, as the sign-in's login date is written.
 */
object Iso8601Utils {
    @JvmField
    val TIMEZONE_UTC: TimeZone = TimeZone.getTimeZone("UTC")

    /** Appends [value] to [buffer], left-padded with zeros to [length] digits. */
    @JvmStatic
    fun padInt(buffer: StringBuilder, value: Int, length: Int) {
        val digits = value.toString()
        // Only missing digits are padded: 7 at length 3 gives 007, while 2024 at length 2 stays
        // 2024.
        for (i in digits.length until length) {
            buffer.append('0')
        }
        buffer.append(digits)
    }
}
