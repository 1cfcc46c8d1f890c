/*
 * Holds two button configurations for the parent section, and each one defaults to its own freshly
 * built instance.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ParentSectionConfig(
    @Json(name = "introVideoButton") val introVideoButton: IntroVideoConfig = IntroVideoConfig(),
    @Json(name = "badgesButton") val badgesButton: BadgesButtonConfig = BadgesButtonConfig()
)
