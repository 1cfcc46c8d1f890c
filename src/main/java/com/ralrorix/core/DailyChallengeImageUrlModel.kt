/*
 * Holds the daily challenge background images, a billboard URL map and a path color. Kotlin
 * defaults make each one empty when it is left out of a constructor call.
 */
package com.ralrorix.core

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DailyChallengeImageUrlModel (
    @Json(name = "parallaxBg") val parallaxBg: String = "",
    @Json(name = "mainBg") val mainBg: String = "",
    @Json(name = "billboardUrls") val billboardUrls: Map<String, String> = mapOf(),
    @Json(name = "pathColor") val pathColor: String = ""
): BaseApiResponse()
