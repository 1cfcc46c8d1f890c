/*
 * Converts a date string between two MonthNames formats through the String extension of the same
 * name. A ParseException becomes null, while any other exception still propagates.
 */
package app.util

import app.fragment.util.MonthNames
import java.text.ParseException

/**
 * [date] read with [template] and written with [outFormat]; null when it does not match [template].
 */
fun formatDate(date: String, template: MonthNames.DateFormats, outFormat: MonthNames.DateFormats): String? =
    try {
        date.formatDate(template, outFormat)
    } catch (e: ParseException) {
        null
    }
