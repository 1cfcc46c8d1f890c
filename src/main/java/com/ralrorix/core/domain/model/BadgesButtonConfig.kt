/*
 * Describes the look and visibility of a badges button read from JSON. Each field has a default
 * that applies when its key is missing.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BadgesButtonConfig(
    @Json(name = "bgColor") val bgColor: String = "#EEE",
    @Json(name = "isVisible") @JvmField val isVisible: Boolean = true,
    @Json(name = "text") val text: String = "Show Trophies",
    @Json(name = "textColor") val textColor: String = "#333",
    @Json(name = "iconUrl") val iconUrl: String = "",
)
