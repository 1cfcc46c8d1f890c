/*
 * Holds a child's sign-up details as four optional strings that all default to null; the JSON key
 * dob maps to dateOfBirth.
 */
package com.ralrorix.zallenor.domain.login

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SignUpChild(
    @Json(name = "name")
    val name: String?=null,
    @Json(name = "gender")
    val gender: String?=null,
    @Json(name = "dob")
    val dateOfBirth: String?=null,
    @Json(name = "learningLevel")
    val learningLevel: String?=null
)
