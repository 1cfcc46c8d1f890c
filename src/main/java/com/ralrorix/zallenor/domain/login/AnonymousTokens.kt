/*
 * Moshi-serialized token set for an anonymous session. Both tokens and the access expiry are
 * required, and the refresh expiry may be null.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AnonymousTokens(@Json(name = "accessToken") val accessToken: String,
		@Json(name = "accessExpireAt") val accessExpireAt: String,
		@Json(name = "refreshToken") val refreshToken: String,
		@Json(name = "refreshExpireAt") val refreshExpireAt: String?)
