/*
 * Holds the name of a course type, read from the required JSON key "name".
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchResponseCourseType(

	@Json(name = "name")
	val name: String,
)
