/*
 * Top-level reply whose default values yield an empty code and an empty characters map when built
 * without arguments.
 */
package com.ralrorix.draw.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CharacterDetailsResponse(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "response")
    val response: CharacterDetailsResponseObject = CharacterDetailsResponseObject(
        characters = mapOf()
    )
)
