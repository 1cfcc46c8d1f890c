/*
 * Sign-up user fields, all nullable; the JSON key id maps to firebaseUserId.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignUpUser(
    @Json(name = "id")
    val firebaseUserId:String?,
    @Json(name = "phone")
    val phone:String?,
    @Json(name = "email")
    val email: String?
)
