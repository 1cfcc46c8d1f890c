/*
 * Models a match-following activity as a subtype of Activity. It holds an optional description,
 * its list of parts and a solved flag, with matching JSON names for both Gson and Moshi, whose
 * generated adapter builds it.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MatchFollowing(
    @SerializedName("description")
    @Json(name = "description")
    var description: String? = null,
    @SerializedName("parts")
    @Json(name = "parts")
    var parts: List<MatchFollowingPart> = emptyList(),
    @SerializedName("isSolved")
    @Json(name = "isSolved")
    val isSolved: Boolean = false
 ) : Activity() {

    // The no-argument form starts with an empty description instead of null
    constructor() : this("")
}
