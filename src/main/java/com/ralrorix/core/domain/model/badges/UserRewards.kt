/*
 * Links a user, child, reward id and rule id to a nested Reward object.
 */
package com.ralrorix.core.domain.model.badges

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Unlike the string ids, reward has no default, so callers must always supply it.
 */
@Keep
data class UserRewards(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "userId")
    val userId: String = "",
    @Json(name = "childId")
    val childId: String = "",
    @Json(name = "rewardId")
    val rewardId: String = "",
    @Json(name = "ruleId")
    val ruleId: String = "",
    @Json(name = "reward")
    val reward: Reward

)
