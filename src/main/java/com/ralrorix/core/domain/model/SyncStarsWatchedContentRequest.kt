/*
 * Carries a nullable miroRix that defaults to 0, and a nullable viewingHistory list with no
 * default.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SyncStarsWatchedContentRequest(
    @Json(name = "miroRix") val miroRix: Int? = 0,
    @Json(name = "viewingHistory") val viewingHistory: List<WatchedContentRequest>?,
)
