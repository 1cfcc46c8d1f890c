/*
 * Pairs a course and its course type with their string ids, each under the same-named JSON key.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsBatchResponseModel(
    @Json(name = "course")
    val course: SessionsBatchCourse,
    @Json(name = "courseId")
    val courseId: String,
    @Json(name = "courseType")
    val courseType: SessionsBatchCourseType,
    @Json(name = "courseTypeId")
    val courseTypeId: String
)
