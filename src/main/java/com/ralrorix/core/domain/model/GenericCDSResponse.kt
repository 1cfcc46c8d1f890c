/*
 * Response envelope: a required code of any JSON type, an optional message, a typed data payload
 * and error details, both null when absent.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GenericCDSResponse<T>(
    @Json(name = "code") val code: Any,
    @Json(name = "message") val message: String?,
    @Json(name = "data") val data: T? = null,
    @Json(name = "details") val details: CDSErrorDetails? = null
)
