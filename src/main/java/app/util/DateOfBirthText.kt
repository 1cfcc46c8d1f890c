package app.util

import app.fragment.util.MonthNames

/**
 * A stored date (ISO, UTC) in the "dd-MM-yyyy" form used for dates of birth. Throws a
 * ParseException for any other format.
 */
fun String.formatDate(): String? = formatDate(MonthNames.DateFormats.ISO, MonthNames.DateFormats.DOB)
