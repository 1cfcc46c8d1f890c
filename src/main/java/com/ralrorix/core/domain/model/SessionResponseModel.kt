/*
 * Holds one session record under its JSON key names; only meetingUrl may be null, and timeSlot and
 * batch are nested objects, with @Keep guarding it against code shrinking.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SessionResponseModel(
  @Json(name = "id") val id: String,
  @Json(name = "teacherId") val teacherId: String,
  @Json(name = "batchId") val batchId: String,
  @Json(name = "date") val date: String,
  @Json(name = "meetingUrl") val meetingUrl: String?,
  @Json(name = "sessionNumber") val sessionNumber: Int,
  @Json(name = "timeSlot") val timeSlot: TimeSlot,
  @Json(name = "batch") val batch: SessionsBatchResponseModel
)
