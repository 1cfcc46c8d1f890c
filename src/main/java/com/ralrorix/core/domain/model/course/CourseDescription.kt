/*
 * Moshi-serializable holder for a course's optional list of Block entries, read from the key
 * blocks.
 */
package com.ralrorix.core.domain.model.course

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CourseDescription(
    @Json(name = "blocks")
    val blocks: List<Block>?
)
