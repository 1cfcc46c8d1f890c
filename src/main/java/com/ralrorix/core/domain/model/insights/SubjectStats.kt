/*
 * Describes one subject's stats for insights: its topics, screen time and display hints, bound to
 * JSON keys.
 */
package com.ralrorix.core.domain.model.insights

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SubjectStats(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "topics") val topics: List<TopicStats>? = null,
    @Json(name = "type") val type: String = "subject",
    @Json(name = "screenTime") val screenTime: Long = 0L,
    @Json(name = "showPointer") val showPointer: Boolean = false,
    @Json(name = "displayPosition") val displayPosition: Int = 100
)
