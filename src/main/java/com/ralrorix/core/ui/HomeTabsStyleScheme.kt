package com.ralrorix.core.ui

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The values used as defaults are also what the generated adapter falls back to for keys missing
 * from JSON.
 */
@Keep
@JsonClass(generateAdapter = true)
data class HomeTabsStyleScheme(
    var backgroundImage: Map<String, Map<String, Any?>> = emptyMap(),
    var tintColor: String = "",
    var gradientColors: List<String> = listOf("#2FC2D0", "#03678B"),
    var bottomScrollBarTint: String = "#006086",
    var childNameTint: String = "#03678B",
)
