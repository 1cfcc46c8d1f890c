/*
 * Holds optional JSON metadata fields, each nullable so absent or null keys decode as null, and
 * notes keeps an arbitrary key-to-value map.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataX(

    @Json(name = "childId")
    val childId: String?,
    @Json(name = "notes")
    val notes: Map<String, Any>?,
    @Json(name = "productId")
    val productId: String?,
    @Json(name = "roleName")
    val roleName: String?,
    @Json(name = "userId")
    val userId: String?
)
