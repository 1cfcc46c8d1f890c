/*
 * Moshi-mapped value holder for an OTP response: staticOTP and otp have no defaults, while
 * requestId, tokens, user, children and subscription default to null, and the JSON key "child"
 * fills children. @Keep preserves it under code shrinking.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OTPResponseData(
    @Json(name = "staticOTP") val staticOTP: Boolean?,
    @Json(name = "otp") val otp: String?,
    @Json(name = "requestId") val requestId: String? = null,
    @Json(name = "tokens") val tokens: Tokens? = null,
    @Json(name = "user") val user: User? = null,
    @Json(name = "child") val children: List<Child>? = null,
    @Json(name = "subscription") val subscription: Subscription? = null
)
