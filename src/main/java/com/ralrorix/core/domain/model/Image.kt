/*
 * Pairs an image's resource type with its URL; both may be null and default to empty strings.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "resourceType") val resourceType: String? = "",
    @Json(name = "url") val url: String? = ""
)
