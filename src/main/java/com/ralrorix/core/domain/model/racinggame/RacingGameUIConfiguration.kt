/*
 * Holds the racing game's UI settings as strings, each defaulting to empty.
 */
package com.ralrorix.core.domain.model.racinggame

import androidx.annotation.Keep

@Keep
data class RacingGameUIConfiguration(
    val questionBgImage: String = "",
    val optionsBgImage: String = "",
    val progressBarColor: String = "",
)
