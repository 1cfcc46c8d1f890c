/*
 * Carries payment metadata in which any field may be absent, so every property is nullable.
 * durationValue is typed Any? and so takes any JSON value type.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the generated PaymentsMetaDataJsonAdapter class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PaymentsMetaData(
	@Json(name = "displayName") val displayName: String?,
	@Json(name = "durationUnit") val durationUnit: String?,
	@Json(name = "durationValue") val durationValue: Any?,
	@Json(name = "email") val email: String?,
	@Json(name = "expiryDate") val expiryDate: String?,
	@Json(name = "itemDescription") val itemDescription: String?,
	@Json(name = "itemId") val itemId: String?,
	@Json(name = "itemName") val itemName: String?,
	@Json(name = "lastName") val lastName: String?,
	@Json(name = "phone") val phone: String?,
	@Json(name = "batchId") val batchId: Int?,
	@Json(name = "childId") val childId: String?,
	@Json(name = "courseId") val courseId: Int?
)
