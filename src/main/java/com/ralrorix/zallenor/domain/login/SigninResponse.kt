/*
 * Sign-in reply. code is typed Any so Moshi accepts any JSON value there, while isRegistered has
 * no default and must be present.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.CDSErrorDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SigninResponse(
    @Json(name = "code")
    val code: Any,
    @Json(name = "message")
    val message: String?,
    @Json(name = "data")
    val data: OTPResponseData?=null,
    @Json(name = "details")
    val details: CDSErrorDetails? = null,
    @Json(name = "isRegistered")
    val isRegistered: Boolean
)
