package com.ralrorix.core.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.Batch
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for session creation.
 * Contains the token, courses and batches.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CreateSessionResponse(
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "token") val token: String,
    @Json(name = "courses") val courses: List<LiveCourse> = emptyList(),
    @Json(name = "batches") val liveBatches: List<Batch> = emptyList(),
    @Json(name = "firebaseToken") val firebaseToken: String? = null
)
