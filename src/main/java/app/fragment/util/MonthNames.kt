/*
 * Formats, parses and does day arithmetic on dates, all in the companion DateUtils, so MonthNames
 * itself holds no instance state. Output goes through formatDateInZone, and string input through
 * reformatDate or parseCalendar. Each builds a fresh SimpleDateFormat in the device locale per
 * call, so no formatter is shared between threads. The overloads and aliases forward to these few.
 * reformatDate and parseCalendar catch every exception, giving an empty string or a calendar still
 * at the current moment.
 */
package app.fragment.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class MonthNames {
    /**
     * SimpleDateFormat patterns. DOB and DAILY_CHALLENGE share one pattern, and TIME uses a
     * 12-hour clock with an AM/PM marker.
     */
    enum class DateFormats(val pattern: String) {
        STRING_DAY_MONTH_YEAR("dd/MM/yyyy"),
        STRING_DAY_MONTH("dd MMMM"),
        TIME("h:mm aa"),
        READABLE("dd MMMM yyyy"),
        /**
         * 'T' and 'Z' are quoted literals, so no offset is written; the Z only holds when the
         * formatter's zone is UTC.
         */
        ISO("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DOB("dd-MM-yyyy"),
        DAILY_CHALLENGE("dd-MM-yyyy"),
        ISO_DAY("yyyy-MM-dd")
    }

    companion object DateUtils {
        val ISO = DateFormats.ISO

        /** The date formats under the name Kotlin callers use with [format]. */
        object Template {
            val DAILY_CHALLENGE = DateFormats.DAILY_CHALLENGE
            val STRING_DAY_MONTH_YEAR = DateFormats.STRING_DAY_MONTH_YEAR
        }

        fun format(date: Date, template: DateFormats, timeZone: TimeZone = TimeZone.getDefault()): String =
            formatDate(date, template, timeZone)

        /** [date] written with [pattern], in the default zone. */
        fun format(date: Date, pattern: String): String = formatDate(date, pattern)

        /** Whether [date] lies before now. */
        fun isPast(date: Date): Boolean = date.before(Date())

        /**
         * Indexed by the zero-based Calendar.MONTH: 0 is January, 11 is December.
         */
        val MONTH_ABBREVIATIONS = listOf("Jan",
                                         "Feb",
                                         "Mar",
                                         "Apr",
                                         "May",
                                         "June",
                                         "July",
                                         "Aug",
                                         "Sep",
                                         "Oct",
                                         "Nov",
                                         "Dec")

        fun formatDate(date: Date,
                       template: DateFormats,
                       timeZone: TimeZone = TimeZone.getDefault()): String {
            return formatDateInZone(date, template.pattern, timeZone)
        }

        fun formatDate(date: Date,
                              pattern: String,
                              timeZone: TimeZone = TimeZone.getDefault()): String {
            return formatDateInZone(date, pattern, timeZone)
        }

        /** [dateString], read in [inFormat], written in [outFormat] ([reformatDate]); "" when it does not parse. */
        fun formatDate(dateString: String?, inFormat: String, outFormat: String): String =
            reformatDate(dateString, inFormat, outFormat)

        fun parseDate(dateString: String?,
                                 inFormat: String,
                                 timeZone: TimeZone = TimeZone.getDefault()): Calendar {
            return parseCalendar(dateString, inFormat, timeZone)
        }

        /**
         * Copies characters 11 to 18 inclusive, the HH:mm:ss of the ISO pattern, from timeInISO
         * over the same range of dateInISO. Fractional seconds and the Z stay those of dateInISO.
         * Both strings need at least 19 characters, or substring or replaceRange throws.
         */
        fun replaceTimePart(dateInISO: String, timeInISO: String): String {
            val s = timeInISO.substring(11..18)
            return dateInISO.replaceRange(11..18, s)
        }

        /**
         * A zone changes only how fields are read, and before compares instants, so this is
         * whether expiryDate lies before now.
         */
        fun isExpired(expiryDate: Date): Boolean {
            val expiryCalendar = Calendar.getInstance()
            expiryCalendar.time = expiryDate
            expiryCalendar.timeZone = TimeZone.getTimeZone("GMT+0:00")

            val nowCalendar = Calendar.getInstance()
            nowCalendar.timeZone = TimeZone.getTimeZone("GMT+0:00")

            return expiryCalendar.before(nowCalendar)
        }

        /** [date] in the ISO format, in UTC as its 'Z' says (the analytics session's start). */
        @JvmStatic
        fun formatDate(date: Date): String = formatDateInZone(date, DateFormats.ISO.pattern, TimeZone.getTimeZone("UTC"))

        fun formatDateInZone(date: Date, format: String, timeZone: TimeZone): String {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            formatter.timeZone = timeZone
            return formatter.format(date)
        }

        /**
         * Both formatters use the default zone, so a time read without an offset keeps its
         * wall-clock time. A null string, or any exception, yields "".
         */
        fun reformatDate(dateString: String?, inFormat: String, outFormat: String): String {
            if (dateString == null) return ""

            try {
                val date = SimpleDateFormat(inFormat, Locale.getDefault()).parse(dateString)
                return SimpleDateFormat(outFormat, Locale.getDefault()).format(date)
            } catch (e: Exception) {
                return ""
            }
        }

        /** The month names shown in the calendar's header, indexed by the zero-based month. */
        val monthNames: List<String>
            get() = MONTH_ABBREVIATIONS

        /** [date] as a day key, "yyyy-MM-dd" (the calendar's events are keyed by it). */
        fun formatShortDate(date: Date): String = formatDate(date, DateFormats.ISO_DAY)

        /** As [reformatDate], under the name the batch cards call it by. */
        fun reformat(dateString: String?, inFormat: String, outFormat: String): String =
            reformatDate(dateString, inFormat, outFormat)

        /**
         * Sets 23:59 in GMT, which keeps the date fields, and reads them in GMT, so the UTC day is
         * printed. Day 5 of month index 5 gives "05 June" and then the four-digit year.
         */
        fun format(expiryDate: Date): String {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("GMT+0:00")
            calendar.time = expiryDate
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59

            val day = calendar[Calendar.DAY_OF_MONTH].toString().padStart(2, '0')
            val month = MONTH_ABBREVIATIONS[calendar[Calendar.MONTH]]
            val year = calendar[Calendar.YEAR].toString().padStart(4, '0')

            return "$day $month $year"
        }

        /**
         * Reads fields in the calendar's own zone and adds 1 to the zero-based MONTH. Month index
         * 0 with day 7 gives "-01-07" after the unpadded year.
         */
        fun formatIsoDate(calendar: Calendar): String {
            val year = calendar[Calendar.YEAR].toString()
            val month = (calendar[Calendar.MONTH] + 1).toString().padStart(2, '0')
            val day = calendar[Calendar.DAY_OF_MONTH].toString().padStart(2, '0')
            return "$year-$month-$day"
        }

        /**
         * Whole minutes, truncated toward zero and negative when date2 is earlier: 119,999 ms
         * gives 1.
         */
        fun minutesBetween(date1: Calendar, date2: Calendar): Long {
            return (date2.timeInMillis - date1.timeInMillis) / 60000
        }

        fun minutesBetween(date1: Date, date2: Date): Long {
            return (date2.time - date1.time) / 60000
        }

        /**
         * date is epoch milliseconds. Dividing by 86,400,000 truncates toward zero, so 36 hours
         * ahead gives 1 and 12 hours past gives 0.
         */
        fun daysUntil(date: Long): Long {
            return (date - Calendar.getInstance().timeInMillis) / (24 * 60 * 60 * 1000)
        }

        /**
         * Adds the twelfths left in the lower year, the twelfths into the upper year, and the full
         * years between; days are ignored. For month index 3 at both ends, two years apart: 9/12 +
         * 3/12 + 1 = 2.0.
         */
        fun yearsBetween(lowerCal: Calendar, upperCal: Calendar): Double {
            return (12 - lowerCal[Calendar.MONTH]) / 12.0 + upperCal[Calendar.MONTH] / 12.0 + (upperCal[Calendar.YEAR] - lowerCal[Calendar.YEAR] - 1)
        }

        /**
         * Both calendars move to 23:59 of their own day in the default zone, with seconds and
         * milliseconds kept, so the hour drops out. A negative difference returns -1; otherwise
         * the result is whole days, truncated.
         */
        fun daysUntil(expiryDate: Date): Int {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59

            val expiryCalendar = Calendar.getInstance()
            expiryCalendar.time = expiryDate
            expiryCalendar[Calendar.HOUR_OF_DAY] = 23
            expiryCalendar[Calendar.MINUTE] = 59

            val diffInMillis = expiryCalendar.timeInMillis - calendar.timeInMillis
            return if (diffInMillis < 0) -1 else TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS).toInt()
        }

        /**
         * Compares in each calendar's own zone, with era so that equal year numbers in different
         * eras differ.
         */
        fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
            return cal1[Calendar.ERA] == cal2[Calendar.ERA] &&
                cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        }

        fun isSameDay(date1: Date, date2: Date): Boolean {
            val cal1 = Calendar.getInstance()
            cal1.time = date1

            val cal2 = Calendar.getInstance()
            cal2.time = date2

            return isSameDay(cal1, cal2)
        }

        fun isToday(date: Date): Boolean {
            val today = Calendar.getInstance().time
            return isSameDay(date, today)
        }

        /**
         * Starts at now and overwrites only on a successful parse, so a null string or a failure
         * returns the current moment.
         */
        fun parseCalendar(dateString: String?, inFormat: String, timeZone: TimeZone): Calendar {
            val calendar = Calendar.getInstance()

            try {
                if (dateString == null) return calendar

                val formatter = SimpleDateFormat(inFormat, Locale.getDefault()).apply {
                    this.timeZone = timeZone
                }
                formatter.parse(dateString)?.let { calendar.time = it }
            } catch (e: Exception) {
            }

            return calendar
        }

        /** [date] written with [pattern] in the device's zone. */
        fun formatDateWithPattern(date: Date, pattern: String): String = formatDate(date, pattern)

        /** As parseDate: [dateString] read in [inFormat] in the device's zone. */
        fun parseCalendar(dateString: String?, inFormat: String): Calendar = parseDate(dateString, inFormat)

        /** Whole seconds from [from] to [to], truncated; negative when [to] is earlier. */
        fun getDifference(from: Calendar, to: Calendar): Long = (to.timeInMillis - from.timeInMillis) / 1000

        /**
         * Parses the spliced string in UTC with the same pattern as DateFormats.ISO.
         */
        fun parseIsoCalendar(dateInISO: String, timeInISO: String): Calendar {
            val utcDateTime = replaceTimePart(dateInISO, timeInISO)
            val utcTimeZone = TimeZone.getTimeZone("UTC")
            return parseCalendar(utcDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", utcTimeZone)
        }

        /**
         * Moves d itself and returns it, so the caller's Date changes too; 2 days add 172,800,000
         * ms.
         */
        fun addDays(d: Date, days: Int): Date {
            d.time = d.time + (days.toLong() * 1000 * 60 * 60 * 24)
            return d
        }
    }
}
