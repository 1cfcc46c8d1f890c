/*
 * Holds one error detail from JSON, a field name and a message, both optional and null by default.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CDSErrorDetails(
    @Json(name = "field") val field: String? = null,
    @Json(name = "message") val message: String? = null,
)
