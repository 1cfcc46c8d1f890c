/*
 * Holds a stored paywall configuration record with an id, optional creation and update timestamps,
 * and its values; every field has a default, so an instance can be built with no arguments.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.firebase.Timestamp
import com.ralrorix.core.PayWallConfigurationModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FirestorePayWallConfiguration(
    @Json(name = "id") val id: String = "",
    @Json(name = "createdAt") val createdAt: Timestamp? = null,
    @Json(name = "updatedAt") val updatedAt: Timestamp? = null,
    @Json(name = "values") val values: PayWallConfigurationModel = PayWallConfigurationModel(),
)
