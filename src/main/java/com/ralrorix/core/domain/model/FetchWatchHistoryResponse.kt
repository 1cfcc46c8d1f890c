/*
 * Carries the viewing history list under JSON key "viewingHistory"; it has no default, so the key
 * is required.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FetchWatchHistoryResponse(
    @Json(name=  "viewingHistory") val viewingHistory :List<WatchedContentRequest>

)
