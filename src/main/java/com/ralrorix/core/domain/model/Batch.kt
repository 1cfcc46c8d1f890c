/*
 * Models a course batch with its course, type, teacher, schedule and seat counts. A generated
 * Moshi adapter can build it from JSON, or the secondary constructor can build it from a
 * BatchResponseModel by flattening that response's nested parts into plain fields. isUpcoming is
 * read from the status string.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is non-null, so a JSON reply without a usable id cannot become a Batch.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Batch(
    @Json(name = "id")
    val id: String,
    @Json(name = "bookingStatus")
    val bookingStatus: Boolean?,
    @Json(name = "courseId")
    val courseId: String?,
    @Json(name = "courseName")
    val courseName: String?,
    @Json(name = "courseTypeId")
    val courseTypeId: String?,
    @Json(name = "courseTypeName")
    val courseTypeName: String?,
    @Json(name = "days")
    val days: List<String>?,
    @Json(name = "endDate")
    val endDate: String?,
    @Json(name = "endTime")
    val endTime: String?,
    @Json(name = "seatsBooked")
    val seatsBooked: Int?,
    @Json(name = "slotId")
    val slotId: String?,
    @Json(name = "startDate")
    val startDate: String?,
    @Json(name = "startTime")
    val startTime: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "teacherId")
    val teacherId: String?,
    @Json(name = "teacherName")
    val teacherName: String?,
    @Json(name = "totalSeats")
    val totalSeats: Int?,
) {
    /**
     * Course and type names come from the nested course and courseType, and times from timeSlot;
     * those three are dereferenced directly, while user uses a safe call, so a missing user only
     * leaves teacherName null.
     */
    constructor(
        batchResponse: BatchResponseModel,
    ) : this(
        id = batchResponse.id,
        bookingStatus = batchResponse.bookingStatus,
        courseId = batchResponse.courseId,
        courseName = batchResponse.course.name,
        courseTypeId = batchResponse.courseTypeId,
        courseTypeName = batchResponse.courseType.name,
        days = batchResponse.days,
        endDate = batchResponse.endDate,
        endTime = batchResponse.timeSlot.endTime,
        seatsBooked = batchResponse.seatsBooked,
        slotId = batchResponse.slotId,
        startDate = batchResponse.startDate,
        startTime = batchResponse.timeSlot.startTime,
        status = batchResponse.status,
        teacherId = batchResponse.teacherId,
        teacherName = batchResponse.user?.name,
        totalSeats = batchResponse.totalSeats
    )

    /**
     * The match ignores case, so "UPCOMING" counts too; a null status yields false.
     */
    val isUpcoming: Boolean
        get() = this.status.equals("upcoming",true)

}
