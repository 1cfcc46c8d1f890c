/*
 * Response body with an error flag, a message and a list of LiveCourseMapping entries, all
 * required when read from JSON.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.ralrorix.core.model.LiveCourseMapping
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CourseMappingResponseModel(
    @Json(name = "error") val error: Boolean,
    @Json(name = "mapping") val mapping: List<LiveCourseMapping>,
    @Json(name = "message") val message: String
)
