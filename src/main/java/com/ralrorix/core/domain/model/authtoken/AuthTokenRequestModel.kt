/*
 * Request body pairing a Child with a userId; both are non-null, so decoding fails when either is
 * absent or null.
 */
package com.ralrorix.core.domain.model.authtoken

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.Child
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AuthTokenRequestModel(
    @Json(name = "child") val child: Child,
    @Json(name = "userId") val userId: String
)
