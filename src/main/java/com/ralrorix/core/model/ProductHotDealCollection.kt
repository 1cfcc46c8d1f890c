package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A hot-deal card of the shop: the collection it opens and how its card and button look.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ProductHotDealCollection(
    @Json(name = "title") val title: String = "",
    @Json(name = "thumbnail") val thumbnail: String = "",
    @Json(name = "buttonBgColor") val buttonBgColor: String = "",
    @Json(name = "buttonText") val buttonText: String = "",
    @Json(name = "collectionId") val collectionId: String = "",
    @Json(name = "filter") val filter: ProductHotDealFilter = ProductHotDealFilter()
)
