/*
 * Carries a content id with a completion percentage and an optional free-form content map for JSON
 * exchange. The init block clamps the percentage on every construction path, and the secondary
 * constructor copies only the id and percentage from a WatchedContent.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WatchedContentRequest(

    @Json(name = "contentId")
    val contentId: String = "",

    @Json(name = "percentageCompleted")
    var percentageCompleted: Double? = null,

    @Json(name = "content")
    val content:Map<String, Any?>? = null,

    )
{
    /**
     * Values outside 0..100 are pinned to the nearest bound, for example 150.0 becomes 100.0 and
     * -5.0 becomes 0.0. Null stays null.
     */
    init{
        percentageCompleted = percentageCompleted?.let {
            if (it<0) 0.0
            else if(it>100) 100.0
            else it
        }
    }

    constructor(watchedContent: WatchedContent):this(
        contentId = watchedContent.videoId,
        percentageCompleted = watchedContent.percentageCompleted
    )

}
