/*
 * Moshi-mapped data holder pairing a phone number with a token; phoneNumber uses the JSON key
 * "phone", mode and vendor default to "otpLess", and the other optional fields default to null.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OtpLessTokenVerifyRequest(
    @Json(name = "phone") val phoneNumber: String,
    @Json(name = "mode") val mode: String? = "otpLess",
    @Json(name = "vendor") val vendor: String? = "otpLess",
    @Json(name = "token") val token: String,
    @Json(name = "anonymousUserId") val anonymousUserId: String? = null,
    @Json(name = "anonymousChildId") val anonymousChildId: String? = null,
    @Json(name = "learningLevel") val learningLevel: String? = null
)
