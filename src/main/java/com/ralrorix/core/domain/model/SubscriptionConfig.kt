/*
 * Holds a link, a visibility threshold, and button colour and text settings that a generated Moshi
 * adapter decodes from JSON; each field defaults to an empty string or zero.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionConfig(
    @Json(name = "link") val link: String = "",
    @Json(name = "visibleAfter") val visibleAfter: Int = 0,
    @Json(name = "buttonBgColor") val buttonBgColor: String = "",
    @Json(name = "buttonBorderColor") val buttonBorderColor: String = "",
    @Json(name = "buttonText") val buttonText: String = "",
    @Json(name = "buttonTextColor") val buttonTextColor: String = ""
)
