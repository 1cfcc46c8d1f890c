/*
 * Tells DiffUtil how two snapshots of earned rewards differ. Rows are the same item only when both
 * rewardId and childId match, and a matched row counts as changed when data-class equality fails.
 */
package com.ralrorix.core.domain.model

import androidx.recyclerview.widget.DiffUtil

class RewardsDiffCallback(private val oldList: List<RewardsEarned>, private val newList: List<RewardsEarned>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].rewardId == newList[newItemPosition].rewardId &&
                oldList[oldItemPosition].childId == newList[newItemPosition].childId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Equality also covers isModalShown, so flipping that flag alone counts as a content
        // change.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
