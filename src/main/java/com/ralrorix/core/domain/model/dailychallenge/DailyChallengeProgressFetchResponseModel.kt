/*
 * Moshi model for a fetch response: a JSON object whose challengeHistories array is read as
 * request-model entries.
 */
package com.ralrorix.core.domain.model.dailychallenge

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DailyChallengeProgressFetchResponseModel(
    @Json(name = "challengeHistories") val challengeHistories : List<DailyChallengeProgressRequestModel>
)
