/*
 * Holds one racing-game character's image and URL strings, each defaulting to empty.
 */
package com.ralrorix.core.domain.model.racinggame

import androidx.annotation.Keep

@Keep
data class RacingGameCharacter(
    val progressBarImage: String = "",
    val resourceType: String = "",
    val url: String = ""
)
