/*
 * Holds a daily schedule response. schedule is required and non-null, while error defaults to
 * false and message to null when missing.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GetDailyScheduleResponse(
    @Json(name = "error") val error: Boolean? = false,
    @Json(name = "message") val message: String? = null,
    @Json(name = "schedule") val schedule: List<DailySchedule>,
)
