/*
 * Carries a required parent id and an optional child id that may be null.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SessionRequest(
  @Json(name = "parentId")
  val parentId: Long,
  @Json(name = "childId")
  val childId: Long?
)
