/*
 * Holds one batch record as read from JSON, with each property mapped to the key of the same name.
 * Kotlin nullability decides which keys may be null or absent: course, id, timeSlot and the other
 * non-null fields must be present. seatsBooked and totalSeats are plain Ints, and metadata stays
 * an untyped value.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi's code generator produce an adapter for this class, so changing a
 * property's type or nullability changes what that adapter accepts.
 */
@JsonClass(generateAdapter = true)
data class BatchResponseModel(
    @Json(name = "bookingStatus") val bookingStatus: Boolean?,
    @Json(name = "course") val course: BatchResponseCourse,
    @Json(name = "courseId") val courseId: String,
    @Json(name = "courseType") val courseType: BatchResponseCourseType,
    @Json(name = "courseTypeId") val courseTypeId: String,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "days") val days: List<String>,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "id") val id: String,
    @Json(name = "isActive") val isActive: Boolean?,
    @Json(name = "metadata") val metadata: Any?,
    @Json(name = "seatsBooked") val seatsBooked: Int,
    @Json(name = "slotId") val slotId: String?,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "status") val status: String,
    @Json(name = "teacherId") val teacherId: String?,
    @Json(name = "timeSlot") var timeSlot: TimeSlot,
    @Json(name = "totalSeats") val totalSeats: Int,
    @Json(name = "updatedAt") val updatedAt: String?,
    @Json(name = "user") val user: UserBatch?
)
