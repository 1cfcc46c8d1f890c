/*
 * Carries a single course name, read from and written to the JSON key name.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsBatchCourse(
  @Json(name = "name") val name: String,
)
