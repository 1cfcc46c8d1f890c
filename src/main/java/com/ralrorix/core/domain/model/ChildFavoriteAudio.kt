/*
 * Holds an int id, content id and child id, all defaulted, so it can be built with no arguments.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class ChildFavoriteAudio(
    val id: Int = 0,
    val contentId: String = "",
    val childId: String = ""
)
