/*
 * The OTP request body: a required phone number, plus an optional connectivity flag and userip,
 * both defaulting to null.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OTPRequest(
    @Json(name = "phone")
    val phoneNumber: String,
    @Json(name = "isConnectedToNetwork")
    val isConnectedToNetwork: Boolean? = null,

    @Json(name = "userip")
    val userip: String? = null
)
