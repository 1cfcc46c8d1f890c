/*
 * Moshi-mapped verification reply: an error flag plus optional code, message and VerifyUserData
 * payload.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class VerifyUserResponse(
    @Json(name = "error") val error: Boolean,
    @Json(name = "code") val code: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "data") val data: VerifyUserData?
)
