/*
 * Wraps one optional Image, which is read and written under the JSON key image.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ThumbnailUrl(
        @Json(name = "image")
        val image: Image? =null
)
