/*
 * The JSON body for phone verification, with property names mapped to different keys. mode
 * defaults to "phone" and vendor to "firebase". The anonymous ids and learningLevel default to
 * null.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FirebaseVerifyRequest(
    @Json(name = "phone")
    val phoneNumber: String,

    @Json(name = "mode")
    val mode: String? = "phone",

    @Json(name = "vendor")
    val vendor: String = "firebase",

    @Json(name = "firebaseUid")
    val firebaseUid: String,

    @Json(name = "firebaseToken")
    val firebaseToken: String,

    @Json(name = "anonymousUserId")
    val anonymousUserId: String? = null,

    @Json(name = "anonymousChildId")
    val anonymousChildId: String? = null,

    @Json(name = "learningLevel")
    val learningLevel: String? = null
)
