/*
 * Holds an optional isSubscribed flag that may be absent or null in JSON.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metadata(
    @Json(name = "isSubscribed")
    val isSubscribed: Boolean?
)
