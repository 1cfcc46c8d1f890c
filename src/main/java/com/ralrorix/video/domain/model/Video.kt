/*
 * Describes one video as Moshi maps it from JSON; categories arrive as a single string, and isSeen
 * defaults to false when absent.
 */
package com.ralrorix.video.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Video(
  @Json(name = "title") val title: String,
  @Json(name = "description") val description: String,
  // Thumbnail
  @Json(name = "thumbnailURL") val thumbUrl: String,
  @Json(name = "videoURL") val videoUrl: String,
  @Json(name = "categories") val categoryList: String,
  var isSeen: Boolean = false
)
