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
    var backgroundImage: Map<String, Map<String, Any>> = emptyMap(),
    var tintColor: String = "",
    var gradientColors: List<String> = listOf("#2FC2D0", "#03678B"),
    var bottomScrollBarTint: String = "#006086",
    var childNameTint: String = "#03678B",
) {
    /** A scheme from a background image and a tint colour, the other values at their defaults. */
    constructor(background: Map<String, Map<String, Any>>, textColor: String) :
        this(backgroundImage = background, tintColor = textColor)
}
