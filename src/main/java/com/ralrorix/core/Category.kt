package com.ralrorix.core

import androidx.annotation.Keep
import g.r.a.Json
import g.r.a.JsonClass

/**
 * All three fields lack defaults, so each key must be present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Category(
    @Json(name = "name") val name: String,
    @Json(name = "image") val imageUrl: String,
    @Json(name = "categoryId") var categoryId: String,
)
