/*
 * Holds a sync reply's error flag, message and content id; each may be null, including when its
 * key is absent.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SyncRequestResult(
    @Json(name = "error")
    val error: Boolean?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "contentId")
    val contentId: String?
)
