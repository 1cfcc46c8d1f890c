/*
 * Links a child id to a content id; equality compares both strings.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class ChildFavoriteAudioJoin(
    val childId: String,
    val contentId: String
)
