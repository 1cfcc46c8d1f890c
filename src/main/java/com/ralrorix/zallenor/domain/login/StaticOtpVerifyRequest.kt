/*
 * Holds the JSON body for verifying a static OTP: phone and otp must be given, while mode, vendor
 * and the other three fields take the declared defaults when omitted.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class StaticOtpVerifyRequest(
    @Json(name = "phone")
    val phoneNumber: String,
    @Json(name = "mode")
    val mode: String? = "phone",
    @Json(name = "vendor")
    val vendor: String = "msg91",
    @Json(name = "otp")
    val otp: String,
    @Json(name = "anonymousUserId")
    val anonymousUserId: String? = null,
    @Json(name = "anonymousChildId")
    val anonymousChildId: String? = null,
    @Json(name = "learningLevel")
    val learningLevel: String? = null
)
