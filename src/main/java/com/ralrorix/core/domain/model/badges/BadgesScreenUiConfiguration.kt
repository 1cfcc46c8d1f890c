/*
 * Badges screen setup read from JSON: its category list, empty by default.
 */
package com.ralrorix.core.domain.model.badges

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BadgesScreenUiConfiguration(
	@Json(name = "categories") val categories: List<BadgeCategory> = emptyList(),
)
