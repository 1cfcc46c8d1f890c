/*
 * Holds one part of a match-following activity: an id, a display position, and question and answer
 * URLs, each with empty or zero defaults.
 */
package com.ralrorix.core.domain.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class MatchFollowingPart(
    @SerializedName("id")
    @Json(name = "id")
    var id: String = "",
    @SerializedName("displayPosition")
    @Json(name = "displayPosition")
    var displayPosition: Long = 0,
    @SerializedName("questionUrl")
    @Json(name = "questionUrl")
    var questionUrl: String = "",
    @SerializedName("answerUrl")
    @Json(name = "answerUrl")
    var answerUrl: String = ""
)
