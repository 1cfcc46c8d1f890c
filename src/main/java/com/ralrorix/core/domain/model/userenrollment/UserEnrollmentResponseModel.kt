/*
 * Maps a JSON object's seven keys onto typed fields; child and id are non-null, while email,
 * error, message, name and phone accept null.
 */
package com.ralrorix.core.domain.model.userenrollment

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserEnrollmentResponseModel(
    @Json(name = "child")
    val child: UserEnrollmentChild,
    @Json(name = "email")
    val email: String?,
    @Json(name = "error")
    val error: Boolean?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "message")
    val message: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "phone")
    val phone: String?
)
