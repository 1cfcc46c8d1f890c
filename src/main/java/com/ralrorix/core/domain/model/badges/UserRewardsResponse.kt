/*
 * Wraps the userRewards list, which stays null when that key is absent.
 */
package com.ralrorix.core.domain.model.badges

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserRewardsResponse(
    @Json(name = "userRewards")
    val userRewards: List<UserRewards>? = null

)
