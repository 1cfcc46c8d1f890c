/*
 * Holds four non-null URL strings for a character; the JSON keys end in "URL" while the properties
 * use "Url".
 */
package com.ralrorix.draw.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Resource(
    @Json(name = "characterImageURL")
    val characterImageUrl: String,
    @Json(name = "exampleURL")
    val exampleUrl: String,
    @Json(name = "tracingBookURL")
    val tracingBookUrl: String,
    @Json(name = "audioURL")
    val audioUrl: String
)
