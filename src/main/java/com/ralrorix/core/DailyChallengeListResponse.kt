/*
 * A paged list of daily challenge Content items under the JSON key activities. The page numbers
 * and total default to null and the list defaults to empty. activities is a var, so it can be
 * replaced after construction.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Content
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DailyChallengeListResponse(
    @Json(name = "nextPage") val nextPage: Int? = null,
    @Json(name = "previousPage") val previousPage: Int? = null,
    @Json(name = "totalContent") val totalContent: Int? = null,
    @Json(name = "activities") var activities: List<Content> = listOf()
): BaseApiResponse()
