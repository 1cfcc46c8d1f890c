/*
 * Holds one favorite's id, title, two background colours and thumbnail URL, each a required
 * string; FavoriteJsonAdapter maps it to JSON under identical key names.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Favorite(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "backgroundColorPrimary") val backgroundColorPrimary: String,
    @Json(name = "backgroundColorSecondary") val backgroundColorSecondary: String,
    @Json(name = "thumbnailURL") val thumbnailURL: String
)
