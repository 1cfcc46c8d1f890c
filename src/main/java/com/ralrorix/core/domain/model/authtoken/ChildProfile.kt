/*
 * Child profile nested inside AuthTokenReponseModel. Every property, including the CourseMapping
 * list, is nullable, so its adapter accepts JSON in which any field is absent or null.
 */
package com.ralrorix.core.domain.model.authtoken

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChildProfile(
    @Json(name = "courseMapping") val courseMapping: List<CourseMapping>?,
    @Json(name = "dateOfBirth") val dateOfBirth: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "parentId") val parentId: Int?,
    @Json(name = "profilePicture") val profilePicture: String?
)
