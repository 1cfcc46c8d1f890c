/*
 * Access token and its expiry, both kept as the raw strings sent, with no parsing of the expiry.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RefreshAccessTokensModel(
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "accessExpireAt")
    val accessExpireAt: String,
)
