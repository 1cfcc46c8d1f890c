/*
 * Holds a sign-up request for Moshi: phone and child are required and child nests a SignUpChild
 * object. type defaults to parent, and firebaseUid is nullable but has no constructor default. The
 * other strings default to null.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SignUpRequest(
    @Json(name = "phone")
    val phone: String,

    @Json(name = "type")
    val type: String="parent",

    @Json(name = "name")
    val name: String?=null,
    @Json(name = "email")
    val email: String?=null,
    @Json(name = "child")
    val child: SignUpChild,
    @Json(name = "referredBy")
    val referredBy: String?=null,
    @Json(name = "firebaseUid")
    val firebaseUid: String?,


    @Json(name = "anonymousUserId")
    val anonymousUserId: String?=null,
    @Json(name = "anonymousChildId")
    val anonymousChildId: String?=null,

    )
