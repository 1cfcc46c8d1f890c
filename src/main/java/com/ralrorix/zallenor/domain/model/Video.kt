/*
 * Video entry read from JSON keys such as thumbnailURL and videoURL, while isSeen has no @Json
 * name, defaults to false and is mutable.
 */
package com.ralrorix.zallenor.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Video(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "thumbnailURL")
    val thumbUrl: String,
    @Json(name = "videoURL")
    val videoUrl: String,
    @Json(name = "categories")
    val categoryList: String,
    var isSeen: Boolean = false
)
