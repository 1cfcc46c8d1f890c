/*
 * Describes one category by name, image URL (JSON key "image") and category ID.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Category(
    @Json(name = "name") val name: String,
    @Json(name = "image") val imageUrl: String,
    @Json(name = "categoryId") var categoryId: String,
)
