/*
 * Wraps the JSON languages list, which defaults to empty when absent.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AppLanguages(
    @Json(name = "languages") val languages: List<Language> = emptyList(),
)
