/*
 * Holds the decoded auth-token response and derives two views from it. getLiveClassTokenModel
 * repackages the token fields, and hasLatestToken judges freshness from the expiry string. Moshi
 * builds it from JSON through the generated adapter.
 */
package com.ralrorix.core.domain.model.authtoken

import androidx.annotation.Keep
import app.fragment.util.DateParser
import app.fragment.util.MonthNames.DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AuthTokenReponseModel(
    @Json(name = "childProfile") val childProfile: ChildProfile?,
    @Json(name = "error") val error: Boolean?,
    @Json(name = "liveClassAccountExists") val liveClassAccountExists: Boolean?,
    @Json(name = "message") val message: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "tokenExpiry") val tokenExpiry: String?
){
    /**
     * Passes token and tokenExpiry through as they are, possibly null, and turns a null
     * liveClassAccountExists into false.
     */
    fun getLiveClassTokenModel(): LiveClassTokenModel {
        return LiveClassTokenModel(
            token,tokenExpiry,
            liveClassAccountExists?: false
        )
    }

    /**
     * Parses tokenExpiry with DateParser and turns it into a day count with DateUtils. The result
     * is true only when token is non-null and the count exceeds 25; for example 26 passes and 25
     * fails.
     */
    fun hasLatestToken(): Boolean {
        val date = DateParser.parse(tokenExpiry)
        val days = DateUtils.daysUntil(date.time)
        // The token only counts as current while more than 25 remain before expiry
        return token != null && days > 25L
    }
}
