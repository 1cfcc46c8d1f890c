package com.ralrorix.core

import androidx.annotation.Keep
import g.r.a.Json
import g.r.a.JsonClass

/**
 * Category entries are keyed by string; duplicate keys resolve through the map adapter, not here.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CategoryResponseObject(
    @Json(name = "videoCategories") val videoCategories: Map<String, Category>
)
