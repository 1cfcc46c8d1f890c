/*
 * Flattens a nested session response into one Moshi-serializable record that carries the session's
 * course, course type, date and time slot alongside its own ids.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Session(
    val id: String,
    val batchId: String,
    val courseId: String,
    val courseName: String,
    val meetingUrl: String?,
    val courseTypeId: String,
    val courseTypeName: String,
    val date: String,
    val session: Int,
    val startTime: String,
    val endTime: String,
    val teacherId: String?,
    var mappingId: String = ""
    ) {
    /**
     * Course and type ids and names come from the nested batch, and the times come from timeSlot.
     * sessionNumber becomes session, and mappingId keeps its empty default because the response
     * does not supply it.
     */
    constructor(sessionResponseModel: SessionResponseModel): this(
        id = sessionResponseModel.id,
        batchId = sessionResponseModel.batchId,
        courseId = sessionResponseModel.batch.courseId,
        courseName = sessionResponseModel.batch.course.name,
        meetingUrl = sessionResponseModel.meetingUrl,
        courseTypeId = sessionResponseModel.batch.courseTypeId,
        courseTypeName = sessionResponseModel.batch.courseType.name,
        date = sessionResponseModel.date,
        session = sessionResponseModel.sessionNumber,
        startTime = sessionResponseModel.timeSlot.startTime,
        endTime = sessionResponseModel.timeSlot.endTime,
        teacherId = sessionResponseModel.teacherId
    )
}
