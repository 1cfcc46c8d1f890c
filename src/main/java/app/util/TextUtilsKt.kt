/*
 * String helpers for capitalizing, converting a date string from one MonthNames pattern read as
 * UTC to another in the device zone, and joining the first letters of space-separated words.
 */
@file:JvmName("TextUtilsKt")
package app.util

import app.fragment.util.MonthNames
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

const val DEFAULT_INDEX = 0
private val LETTERS_REGEX = "[A-Za-z]".toRegex()
private val UPPERCASE_REGEX = "[A-Z]".toRegex()

fun String.capitalize(): String {
    // If input String is blank, don't do anything with it
    return if (isBlank()) {
        // Blank input comes back unchanged; otherwise "hELLO wORLD" becomes "Hello world".
        this
    } else {
        // Capitalizing the first letter and lowercasing the others
        this[DEFAULT_INDEX].uppercaseChar()
            .plus(this.substring(DEFAULT_INDEX + 1).lowercase(Locale.ENGLISH))
    }
}

fun String.formatDate(template : MonthNames.DateFormats , outFormat : MonthNames.DateFormats) : String? {
    val inFormat = SimpleDateFormat(template.pattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // SimpleDateFormat.parse throws ParseException when the start of the text does not match the
    // template pattern.
    val inDate = inFormat.parse(this)

    val outDateFormat = SimpleDateFormat(outFormat.pattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    return inDate?.run {
        outDateFormat.format(inDate)
    }
}

fun String.normalizeSpaces() : String
{
    // Input is trimmed and split on single spaces, so "John Ronald Smith" becomes "JRS".
    return if (isBlank()) "" else this.trim().split(" ").joinToString("") { it[0].toString() }
}
