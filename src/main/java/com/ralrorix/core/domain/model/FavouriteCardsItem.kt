/*
 * Holds one favourites card's display data, with a default for every field; colours are hex
 * strings.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class FavouriteCardsItem(
    val id: String = "themes",
    val displayPosition: Int = 0,
    val thumbnailUrl: String = "",
    val cardTitle: String = "",
    val bgColor: String = "#FF6B6B",
    val titleTextColor: String = "#FFFFFF",
    val description: String = "Hello"
)
