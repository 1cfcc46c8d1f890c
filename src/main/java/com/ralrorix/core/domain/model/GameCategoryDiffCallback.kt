/*
 * Gives DiffUtil the old and new GameCategory lists, so that a RecyclerView adapter updates only
 * the rows that changed.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
class GameCategoryDiffCallback(private val oldList: List<GameCategory>, private val newList: List<GameCategory>) :
    DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Matches items by id alone, so an edited category that keeps its id counts as changed, not as
     * removed and added.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
