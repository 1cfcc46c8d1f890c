/*
 * Holds one background entry, a resource type and a URL, each an empty string when absent from
 * JSON.
 */
package com.ralrorix.core.domain.model.runnergame

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RunnerGameBackground(
    @Json(name = "resourceType")
    val resourceType: String = "",
    @Json(name = "url")
    val url: String = "",
)
