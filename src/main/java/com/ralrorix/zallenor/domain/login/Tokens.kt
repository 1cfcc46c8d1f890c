/*
 * Holds the token set parsed from JSON and converts it to the shared AuthTokensModel; only
 * refreshExpireAt may be null.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.ralrorix.core.AuthTokensModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Tokens(
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "accessExpireAt")
    val accessExpireAt: String,
    @Json(name = "refreshToken")
    val refreshToken: String,
    @Json(name = "refreshExpireAt")
    val refreshExpireAt: String?,

    @Json(name = "firebaseToken")
    val firebaseToken: String
) {

    /**
     * Copies the four access and refresh fields one to one; firebaseToken is dropped and must be
     * read from Tokens itself.
     */
    fun convertToAuthTokens(): AuthTokensModel {
        return AuthTokensModel(
            accessToken = accessToken, accessExpireAt = accessExpireAt,
            refreshToken = refreshToken, refreshExpireAt = refreshExpireAt
        )

    }

}
