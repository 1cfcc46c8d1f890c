/*
 * Carries two identifiers and an AuthTokensModel, converted to and from JSON by Moshi under
 * matching key names.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.ralrorix.core.AuthTokensModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing needs all three keys; a missing or null value throws.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AnonymousUser(
        @Json(name = "anonymousUserId") val anonymousUserId: String,
        @Json(name = "anonymousChildId") val anonymousChildId: String,
        @Json(name = "tokens") val tokens: AuthTokensModel
)
