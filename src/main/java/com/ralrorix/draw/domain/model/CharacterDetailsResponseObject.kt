/*
 * Reads the JSON "activities" object into characters, keyed by string.
 */
package com.ralrorix.draw.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CharacterDetailsResponseObject(
    @Json(name = "activities") val characters: Map<String, CharacterDetail>
)
