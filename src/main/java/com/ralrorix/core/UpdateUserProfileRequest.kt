/*
 * Request body for a user profile update. phone is required, email and name may be null, and type
 * falls back to "parent" when omitted; email travels under the JSON key emailId.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateUserProfileRequest(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "emailId")
    val email: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "type")
    val type: String = "parent"
)
