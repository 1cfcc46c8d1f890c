/*
 * Holds one child parsed from JSON by a Moshi-generated adapter; picture, batch and course are
 * optional.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.Avatar
import com.ralrorix.core.domain.model.Gender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LiveChild(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "parentId") val parentId: Long,
    @Json(name = "profilePicture") val profilePicture: String? = null,
    @Json(name = "dateOfBirth") val dateOfBirth: String,
    @Json(name = "batchId") val batchId: String? = null,
    @Json(name = "courseId") val courseId: Long? = null,
    @Json(name = "courseMapping") val liveCourseMapping: List<LiveCourseMapping> = listOf()
) {
    /**
     * Set once per instance from the first Gender whose identifier equals gender, else UNKNOWN;
     * being outside the constructor, it and avatar are ignored by equals and rebuilt on copy.
     */
    val genderEnum: Gender = Gender.values().find { it.identifier == gender } ?: Gender.UNKNOWN
    val avatar: Avatar = Avatar.randomForGender(genderEnum)
}
