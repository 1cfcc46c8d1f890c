/*
 * Settings for an intro video screen, read from JSON by name; every field has a default, so JSON
 * that omits fields still yields a complete object.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class IntroVideoConfig (
    @Json(name = "closeDuration") val closeDuration:Int = 0,
    @Json(name = "iconUrl") val iconUrl:String = "",
    @Json(name = "bgColor") val bgColor:String = "#FFFFFF",
    @Json(name = "text") val text:String = "",
    @Json(name = "textColor") val textColor:String = "#FFFFFF",

    )
