package com.ralrorix.core.domain.model.leadSquare

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Seven non-null fields have no default, so JSON lacking any of them fails to decode; the six
 * nullable fields default to null and may be absent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CreateLeadRequest(
    @Json(name = "phone") val phone: String,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "childAge") val childAge: Int,
    @Json(name = "childName") val childName: String,
    @Json(name = "childGender") val childGender: String,
    @Json(name = "courseName") val courseName: String,
    @Json(name = "source") val source: String,
    @Json(name = "stage") val stage: String,
    @Json(name = "orderValue") val orderValue: Long? = null,
    @Json(name = "productSku") val productSku: String? = null,
    @Json(name = "courseId") val courseId: String? = null,
    @Json(name = "courseTypeId") val courseTypeId: String? = null
)
