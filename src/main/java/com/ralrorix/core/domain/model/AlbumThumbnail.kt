/*
 * Holds an album's optional horizontal and vertical images, both null when absent.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AlbumThumbnail(
    val horizontal: ResourceType? = null,
    val vertical: ResourceType? = null,
)
