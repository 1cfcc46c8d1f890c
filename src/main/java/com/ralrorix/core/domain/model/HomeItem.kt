/*
 * Holds display data for one card: id, position, image URL, title, description, hex colour strings
 * and flags; omitted fields take defaults such as id "themes".
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class HomeItem(
    val id: String = "themes",
    val displayPosition: Int = 0,
    var thumbnailUrl: String = "",
    val cardTitle: String = "",
    val bgColor: String = "#FF6B6B",   // default: red-ish
    val titleTextColor: String = "#FFFFFF",
    val description: String = "Hello",
    val showParentCheck: Boolean = false,
    val remoteConfigKey: String = "",
    @JvmField
    var isLearningPath: Boolean = false,
    var isHalfCard: Boolean = false
)
