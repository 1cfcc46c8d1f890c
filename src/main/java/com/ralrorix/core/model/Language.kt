/*
 * Holds one language entry as three strings; any field missing from the JSON becomes an empty
 * string.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "name")
    val name: String = "",

    @Json(name = "displayName")
    val displayName: String = "",

    @Json(name = "value")
    val value: String = ""
)
