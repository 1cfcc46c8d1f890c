/*
 * Moshi fills one character's name, type and id, and reads the JSON "resources" object into the
 * singular resource property.
 */
package com.ralrorix.draw.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CharacterDetail(
    @Json(name = "name")
    val name: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "resources")
    val resource: Resource
)
