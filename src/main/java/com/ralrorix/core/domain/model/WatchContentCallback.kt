package com.ralrorix.core.domain.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are matched by videoId. Full equality then decides whether a matched row needs a rebind.
 */
class WatchContentCallback : DiffUtil.Callback() {

    /**
     * Both lists must be assigned before DiffUtil calls any method, or lateinit access throws.
     */
    private lateinit var oldList: List<WatchedContent>
    private lateinit var newList: List<WatchedContent>

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].videoId == newList[newItemPosition].videoId
    }

    /**
     * Called only for pairs already matched by videoId. It relies on WatchedContent's equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

}
