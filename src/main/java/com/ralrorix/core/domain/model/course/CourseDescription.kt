package com.ralrorix.core.domain.model.course

import androidx.annotation.Keep
import g.r.a.Json
import g.r.a.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CourseDescription(
    @Json(name = "blocks")
    val blocks: List<Block>?
)
