/*
 * Tells DiffUtil how two WatchedContent lists differ: entries count as the same item when their
 * videoId matches, and equals then decides whether that item's contents changed.
 */
package com.ralrorix.core.domain.model

import androidx.recyclerview.widget.DiffUtil

class WatchContentCallback(private val oldList: List<WatchedContent>, private val newList: List<WatchedContent>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].videoId == newList[newItemPosition].videoId
    }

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
