/*
 * Declares the carousel model, in which every property has a default, so keys missing from JSON
 * fall back to them.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OnboardingFlowCarousel(
    @Json(name="id") val id: String = "",
    @Json(name="interval") val interval: Int = 0,
    @Json(name="imagesV2") val imagesV2: List<String> = listOf()
)
