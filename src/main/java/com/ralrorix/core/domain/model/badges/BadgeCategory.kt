/*
 * Badge category read from JSON: a shown label and a value, both defaulting to empty.
 */
package com.ralrorix.core.domain.model.badges

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BadgeCategory(
	@Json(name = "displayName") val displayName: String = "",
	@Json(name = "value") val value: String = "",
)
