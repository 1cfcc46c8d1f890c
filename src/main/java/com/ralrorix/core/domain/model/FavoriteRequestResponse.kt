package com.ralrorix.core.domain.model

import com.squareup.moshi.Json

/**
 * Every field defaults to an empty string, so absent keys yield "" rather than failing.
 */
data class FavoriteRequestResponse(
    @Json(name = "userId") val userId: String = "",
    @Json(name = "childId") val childId: String = "",
    @Json(name = "entityType") val entityType: String = "",
    @Json(name = "entityId") val entityId: String = "",
)
