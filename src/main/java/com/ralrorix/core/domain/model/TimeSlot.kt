package com.ralrorix.core.domain.model

import app.fragment.util.MonthNames
import app.util.formatDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds TimeSlotJsonAdapter for this class; both fields are required and may not be null.
 */
@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "endTime") var endTime: String,
    @Json(name = "startTime") var startTime: String
) {
    // Re-formats both times as ISO; a value that cannot be formatted is kept unchanged.
    fun normalize() {
        // Parsing and output both use the ISO format, so an ISO value is only rewritten in
        // canonical form.
        endTime = endTime.formatDate(MonthNames.DateFormats.ISO, MonthNames.DateFormats.ISO) ?: endTime
        startTime = startTime.formatDate(MonthNames.DateFormats.ISO, MonthNames.DateFormats.ISO) ?: startTime
    }
}
