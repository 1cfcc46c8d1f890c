/*
 * Holds one referral step's caption and image, both defaulting to empty strings.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class ReferralRewardStep(
    @Json(name = "caption") val caption: String = "",
    @Json(name = "image") val image: String = "",
)
