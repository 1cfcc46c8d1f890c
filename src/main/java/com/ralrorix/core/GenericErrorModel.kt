/*
 * Holds an error response's code, which may be any JSON type, and its optional message text.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GenericErrorModel(
    @Json(name = "code")
    val code: Any?,

    @Json(name = "message")
    val message: String?
)
