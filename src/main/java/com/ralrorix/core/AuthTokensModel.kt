/*
 * Holds access and refresh tokens with their expiry strings; only refreshExpireAt may be null or
 * absent, and the rest are required.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AuthTokensModel(
    @Json(name = "accessToken")
    val accessToken: String,

    @Json(name = "accessExpireAt")
    val accessExpireAt: String,

    @Json(name = "refreshToken")
    val refreshToken : String,

    @Json(name = "refreshExpireAt")
    val refreshExpireAt: String?,
)
