/*
 * Moshi model for one challenge history entry: five required strings under JSON keys of the same
 * names, and the adapter accepts none of them as null or missing.
 */
package com.ralrorix.core.domain.model.dailychallenge

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DailyChallengeProgressRequestModel(
    @Json(name = "userId") val userId: String,
    @Json(name = "childId") val childId: String,
    @Json(name = "entityId") val entityId: String,
    @Json(name = "entityType") val entityType: String,
    @Json(name = "todaysChallengeId") val todaysChallengeId: String,
)
