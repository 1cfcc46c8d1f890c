/*
 * Immutable record of one age, two identifiers, two names, an email, a gender and a phone. Each
 * field is tied by @Json to a same-named JSON key, and none may be null.
 */
package com.ralrorix.core.domain.model.userenrollment

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserEnrollmentRequestModel(
    @Json(name = "age")
    val age: Int,
    @Json(name = "childName")
    val childName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "firebaseChildId")
    val firebaseChildId: String,
    @Json(name = "firebaseId")
    val firebaseId: String,
    @Json(name = "gender")
    val gender: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "phone")
    val phone: String
)
