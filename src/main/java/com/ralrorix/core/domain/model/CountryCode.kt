/*
 * One country entry: four required strings mapped to the JSON keys name, flag, code and dial_code.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CountryCode(
    @Json(name = "name")
    val name: String,
    @Json(name = "flag")
    val flag: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "dial_code")
    val dialCode: String,
)
