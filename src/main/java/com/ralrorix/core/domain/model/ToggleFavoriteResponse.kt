/*
 * API response whose result object is read as a string-keyed map, defaulting to empty.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.Json

data class ToggleFavoriteResponse(
    @Json(name = "result")
    val resultMap: Map<String, Any> = emptyMap()
) : BaseApiResponse()
