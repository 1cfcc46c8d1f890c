/*
 * Sign-in reply carrying an error flag, a message, the parent and its child profiles, which
 * default to empty.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignInResponse(
    @Json(name = "error")
    val error: Boolean,
    @Json(name = "message")
    val message: String,
    @Json(name = "childProfiles")
    val childProfiles: List<LiveChild> = emptyList(),
    @Json(name = "parent")
    val parent: Parent)
