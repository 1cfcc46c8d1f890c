/*
 * Moshi adapter that writes a Date as a string in a fixed pattern with milliseconds and a literal
 * 'Z', and reads strings back through the same pattern.
 */
package com.ralrorix.core.moshiAdapters

import app.fragment.util.MonthNames.DateUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

class IsoDateAdapter {
    @ToJson
    fun dateToJson(date: Date): String = DateUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    @FromJson
    fun jsonToDate(jsonString: String): Date =
        DateUtils.parseDate(jsonString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").time
}
