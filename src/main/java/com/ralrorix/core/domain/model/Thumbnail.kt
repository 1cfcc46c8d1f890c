/*
 * Holds optional horizontal and vertical ResourceType values, both defaulting to null.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Thumbnail(
        val horizontal: ResourceType? = null,
        val vertical: ResourceType? = null
)
