/*
 * Holds one enrolment in a live course as a flat record that Moshi reads and writes under the
 * listed keys. @Keep stops code shrinking from removing or renaming the record. It can also be
 * built from an EnrolmentResponseModel by copying the top-level ids and lifting nested batch
 * details to the top level. isActive classifies the enrolment by its status text alone.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LiveCourseMapping(
    @Json(name = "id") val id: String,
    @Json(name = "courseId") val courseId: String,
    @Json(name = "batchId") val batchId: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "childId") val childId: String,
    @Json(name = "status") val status: String,
    @Json(name = "certificateUrl") val certificateUrl: String?,
    @Json(name = "courseTypeName") val courseTypeName: String?,
    @Json(name = "courseName") val courseName: String?,
    @Json(name = "teacherName") val teacherName: String?,
    @Json(name = "startTime") val startTime: String?,
    @Json(name = "endTime") val endTime: String?,
    @Json(name = "startDate") val startDate: String?,
    @Json(name = "endDate") val endDate: String?,
) {
    /**
     * Only the teacher is read through a safe call, so a batch with no user gives a null
     * teacherName. The courseType, course and timeSlot paths are read directly.
     */
    constructor(response: EnrolmentResponseModel) : this(
        id = response.id,
        courseId = response.courseId,
        batchId = response.batchId,
        userId = response.userId,
        childId = response.childId,
        status = response.batch.status,
        certificateUrl = response.certificateUrl,
        courseTypeName = response.batch.courseType.name,
        courseName = response.batch.course.name,
        teacherName = response.batch.user?.name,
        startTime = response.batch.timeSlot.startTime,
        endTime = response.batch.timeSlot.endTime,
        startDate = response.batch.startDate,
        endDate = response.batch.endDate,
    )

    /**
     * Matching ignores case, so "ongoing" or "Upcoming" count as active, and every other status
     * returns false.
     */
    fun isActive(): Boolean = status.equals("UPCOMING", true) || status.equals("ONGOING", true)
}
