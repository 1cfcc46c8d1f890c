/*
 * Holds a course type's name, mapped to the JSON key name.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsBatchCourseType(
    @Json(name = "name")
    val name: String
)
