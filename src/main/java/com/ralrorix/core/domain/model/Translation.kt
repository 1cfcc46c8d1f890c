/*
 * Moshi-mapped pair of language and id strings; either key missing from JSON becomes an empty
 * string.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Translation(
    @Json(name = "language")
    val language: String = "",
    @Json(name = "id")
    val id: String = ""
)
