/*
 * Holds a course's demo flag, its required name and an optional list of plans as read from JSON.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchResponseCourse(

	@Json(name = "isDemo")
	val isDemo: Boolean?,

	@Json(name = "name")
	val name: String,

	@Json(name = "plans")
	val plans: List<String>?,
)
