/*
 * Immutable record of one child, with six fields, each tied by @Json to a JSON key of the same
 * name; @Keep stops the shrinker from removing or renaming it.
 */
package com.ralrorix.core.domain.model.userenrollment

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserEnrollmentChild(
    @Json(name = "dateOfBirth")
    val dateOfBirth: String,
    @Json(name = "firebaseId")
    val firebaseId: String,
    @Json(name = "gender")
    val gender: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "parentId")
    val parentId: Int
)
