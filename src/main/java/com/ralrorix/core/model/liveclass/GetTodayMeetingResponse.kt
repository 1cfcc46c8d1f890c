/*
 * Defines the response body Moshi reads for today's meeting, where each of the three fields may be
 * absent or null.
 */
package com.ralrorix.core.model.liveclass

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GetTodayMeetingResponse(
    @Json(name = "error")
    val error: Boolean? = false,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "meeting")
    val meeting: Meeting? = null
)
