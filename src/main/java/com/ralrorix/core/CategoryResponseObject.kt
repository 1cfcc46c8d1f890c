/*
 * Wraps a map of categories keyed by string, stored under "videoCategories".
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CategoryResponseObject(
    @Json(name = "videoCategories") val videoCategories: Map<String, Category>
)
