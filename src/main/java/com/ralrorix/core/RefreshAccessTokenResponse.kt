/*
 * Envelope for a token refresh: an untyped code, a message, and the new token pair under data.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RefreshAccessTokenResponse(
    @Json(name = "code")
    val code: Any,
    @Json(name = "message")
    val message: String,
    @Json(name = "data")
    val data: RefreshAccessTokensModel
)
