/*
 * Wraps the favourites screen's card list under JSON key "favouriteCardsItem", defaulting to an
 * empty list.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class FavouriteScreenUiConfiguration(
    @Json(name = "favouriteCardsItem") val favouriteCardsItem: List<FavouriteCardsItem> = emptyList(),
)
