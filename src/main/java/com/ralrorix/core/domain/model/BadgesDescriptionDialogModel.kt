/*
 * Describes a badge dialog read through Moshi: text fields plus three optional buttons, each a
 * BadgesDescriptionButtonDetails.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Buttons default to null, meaning no button details; body defaults to a fixed sentence rather
 * than an empty string.
 */
@Keep
data class BadgesDescriptionDialogModel(
    @Json(name = "id")
    val id : String = "",
    @Json(name = "description")
    val description : String = "",
    @Json(name = "shareButton")
    val shareButton: BadgesDescriptionButtonDetails? = null,
    @Json(name = "body")
    val body : String = "My child has won a badge on the Brightleaf app.",
    @Json(name = "signUpButton")
    val signUpButton: BadgesDescriptionButtonDetails? = null,
    @Json(name = "signInButton")
    val signInButton: BadgesDescriptionButtonDetails? = null
)
