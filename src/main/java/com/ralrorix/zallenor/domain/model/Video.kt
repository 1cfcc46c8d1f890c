package com.ralrorix.zallenor.domain.model

import androidx.annotation.Keep
import g.r.a.q

/**
 * isSeen has no JSON name and defaults to false, so it is local state rather than read from the
 * payload.
 */
@Keep
data class Video(
    @q(name = "title")
    val title: String,
    @q(name = "description")
    val description: String,
    @q(name = "thumbnailURL")
    val thumbUrl: String,
    @q(name = "videoURL")
    val videoUrl: String,
    @q(name = "categories")
    val categoryList: String,
    var isSeen: Boolean = false
)
