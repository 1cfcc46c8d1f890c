/*
 * Holds one piece of course text, read from and written to JSON under the key text.
 */
package com.ralrorix.core.domain.model.course

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Block(
    @Json(name = "text")
    val text: String,
)
