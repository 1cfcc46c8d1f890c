/*
 * Holds the viewing progress for one content item, which Moshi reads and writes under the
 * annotated JSON keys. The secondary constructor builds an entry from a request, marks it 100
 * percent complete and keeps the request's "thumbnailUrl" only when that value is a String,
 * otherwise empty.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WatchedContent(
    @Json(name = "contentId") val videoId: String,
    @Json(name = "contentName") val videoName: String,
    @Json(name = "durationWatched") var durationWatched: Long?,
    @Json(name = "totalDuration") val totalDuration: Long?,
    @Json(name = "thumbnailURL") val thumbNailUrl: String? = null,
    @Json(name = "percentageCompleted") val percentageCompleted: Double?=null,
) {
    /**
     * This sits in the body rather than the constructor, so equals, hashCode and copy ignore it,
     * and every new instance starts as true.
     */
    var shouldSync = true

    constructor(watchedContentRequest: WatchedContentRequest):this(
        videoId=watchedContentRequest.contentId,
        videoName = "",
        durationWatched = null,
        totalDuration = null,
        percentageCompleted = 100.0,
        thumbNailUrl = watchedContentRequest.content?.get("thumbnailUrl") as? String ?: ""
    )
}
