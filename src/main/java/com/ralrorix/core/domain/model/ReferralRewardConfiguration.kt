/*
 * Holds the referral reward screen content, with each property read from the JSON key named in its
 * annotation. Every property has a default, so any of them can be left out when calling the
 * constructor.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Only socialImage defaults to a fixed image URL; the other strings default to empty and the lists
 * to empty lists.
 */
@Keep
data class ReferralRewardConfiguration(
    @Json(name = "id") val id: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "shareMessage") val shareMessage: String = "",
    @Json(name = "socialImage")
    val socialImage: String = "https://cdn.app.example/HomeScreen/referralSocialImage.png",
    @Json(name = "socialTitle") val socialTitle: String = "",
    @Json(name = "backgroundImage") val backgroundImage: String = "",
    @Json(name = "socialDescription") val socialDescription: String = "",
    @Json(name = "stepsTitle") val stepsTitle: String = "",
    @Json(name = "steps") val steps: List<ReferralRewardStep> = emptyList(),
    @Json(name = "uspTitle") val uspTitle: String = "",
    @Json(name = "usp") val usp: List<String> = emptyList(),
)
