/*
 * Holds one scheduled class session decoded from JSON by Moshi's generated adapter, with a helper
 * that reads a meeting flag from the loosely typed metadata map.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DailySchedule(
    @Json(name = "courseId") val courseId: String,
    @Json(name = "courseName") val courseName: String,
    @Json(name = "courseTypeName") val courseTypeName: String,
    @Json(name = "batchId") val batchId: Int,
    @Json(name = "classId") val classId: Int,
    @Json(name = "session") val session: Int,
    @Json(name = "totalSessions") val totalSessions: Int,
    @Json(name = "date") val date: String,
    @Json(name = "teacherId") val teacherId: Int,
    @Json(name = "batchType") val batchType: String,
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String,
    @Json(name = "teacherName") val teacherName: String,
    @Json(name = "meetingLink") val meetingLink: String?,
    @Json(name = "metadata") val metadata: Map<String, Any>? = null
) {
    /**
     * Returns true only when metadata has the key "useMeeting" mapped to a Boolean true; null
     * metadata, a missing key, or a non-Boolean value such as the string "true" all give false.
     */
    fun useMeeting(): Boolean {
        return (metadata?.get("useMeeting") as? Boolean) ?: false
    }
}
