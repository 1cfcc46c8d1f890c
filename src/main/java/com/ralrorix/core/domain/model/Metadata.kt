/*
 * Holds three optional color strings; the no-argument form fills them with empty strings, not
 * nulls.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Metadata(
    @Json(name = "bgColor")
    val bgColor: String?,
    @Json(name = "textColor")
    val textColor: String?,
    @Json(name = "textBgColor")
    val textBgColor: String?
) {
    constructor() : this("", "", "")
}
