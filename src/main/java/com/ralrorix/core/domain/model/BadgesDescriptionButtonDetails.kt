/*
 * Holds a button's background color, text color and label, with defaults for colors and an empty
 * label.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BadgesDescriptionButtonDetails(
    @Json(name = "bgColor")
    val bgColor: String = "#F24954",
    @Json(name = "displayText")
    val displayText: String = "",
    @Json(name = "textColor")
    val textColor: String = "#FFFFFF"
)
