/*
 * Moshi-serialized body for an anonymous sign-in. mode defaults to "anonymous" and the two
 * Firebase fields default to empty strings.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AnonymousSigninRequest(
		@Json(name = "firebaseUid") val firebaseUid: String? = "",
		@Json(name = "firebaseToken") val firebaseToken: String? = "",
		@Json(name = "mode") val mode: String = "anonymous")
