/*
 * Holds a required uid and an optional token and vendor, with their JSON key names set by @Json.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.Json

data class UserVerifyRequest(
    @Json(name = "firebaseUid")
    val uid: String,
    @Json(name = "firebaseToken")
    val firebaseToken: String?,
    @Json(name = "vendor")
    val vendor: String?
)
