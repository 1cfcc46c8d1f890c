/*
 * Holds one reward earned by a child, with a mutable isModalShown flag that starts as false.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.badges.Reward

@Keep
data class RewardsEarned(
    val parentId: String,
    val childId: String,
    val rewardId: String,
    val rewardName: String,
    val rewardType: String,
    val thumbnailUrl: String,
    var isModalShown: Boolean = false
) {
    /**
     * Flattens a Reward into this record, using its id, name, type and image, and stores userId as
     * parentId.
     */
    constructor(userId: String, childId: String, reward: Reward): this(
        parentId = userId,
        childId = childId,
        rewardId = reward.id,
        rewardName = reward.name,
        rewardType = reward.type,
        thumbnailUrl = reward.image,
        isModalShown = false
    )
}
