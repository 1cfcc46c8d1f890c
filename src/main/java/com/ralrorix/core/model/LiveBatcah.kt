/*
 * Holds one live batch parsed from JSON by a Moshi-generated adapter, with each property tied to
 * the key in its Json annotation; days and metadata fall back to empty collections when absent.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LiveBatcah(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
    @Json(name = "courseTypeId") val courseTypeId: Long,
    @Json(name = "courseTypeName") val courseTypeName: String,
    @Json(name = "courseId") val courseId: Long,
    @Json(name = "courseName") val courseName: String,
    @Json(name = "teacherId") val teacherId: Long,
    @Json(name = "slotId") val slotId: Long,
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "days") val days: List<String> = listOf(),
    @Json(name = "totalSeats") val totalSeats: Long,
    @Json(name = "seatsBooked") val seatsBooked: Long,
    @Json(name = "status") val status: String,
    @Json(name = "bookingStatus") val bookingStatus: String,
    @Json(name = "metadata") val metadata: Map<String, Any>? = mapOf(),
    @Json(name = "teacherName") val teacherName: String
) {
    /**
     * Declared outside the constructor, so these fields are left out of the data class equals,
     * hashCode, toString and copy; a copy resets them to 0 and an empty string.
     */
    var upcomingSessionNo: Int? = 0
    var upcomingSessionDate: String? = ""
}
