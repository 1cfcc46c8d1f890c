/*
 * Holds one course record that Moshi reads from JSON: integer ids plus strings for names, dates,
 * times, status and teacher. Only certificateUrl may be null or absent.
 */
package com.ralrorix.core.domain.model.authtoken

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CourseMapping(
    @Json(name = "batchId")
    val batchId: Int,
    @Json(name = "certificateUrl")
    val certificateUrl: String?,
    @Json(name = "childId")
    val childId: Int,
    @Json(name = "courseId")
    val courseId: Int,
    @Json(name = "courseName")
    val courseName: String,
    @Json(name = "courseTypeName")
    val courseTypeName: String,
    @Json(name = "endDate")
    val endDate: String,
    @Json(name = "endTime")
    val endTime: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "parentId")
    val parentId: Int,
    @Json(name = "startDate")
    val startDate: String,
    @Json(name = "startTime")
    val startTime: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "teacherName")
    val teacherName: String
)
