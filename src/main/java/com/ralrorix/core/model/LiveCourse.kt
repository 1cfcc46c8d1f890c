/*
 * Holds one live course read from JSON, each property bound by @Json to a key of the same name.
 * @JsonClass lets Moshi build its adapter, and @Keep preserves the class through shrinking. Only
 * descriptionText may be null.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LiveCourse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "descriptionText")
    val descriptionText: String?,
    @Json(name = "code")
    val code: String,
    @Json(name = "sessions")
    val sessions: Int,
    @Json(name = "price")
    val price: Int,
    @Json(name = "subscriptionDuration")
    val subscriptionDuration: Int,
    @Json(name = "courseTypeId")
    val courseTypeId: Int,
    @Json(name = "courseTypeName")
    val courseTypeName: String
)
