package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * How a list is sorted: the field it is ordered by and the direction.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SortDetails(
    val order: String? = null,
    val by: String? = null
)
