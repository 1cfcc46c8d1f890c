/*
 * DiffUtil compares two album snapshots with this callback: rows with matching ids are the same
 * item.
 */
package com.ralrorix.core.domain.model

import androidx.recyclerview.widget.DiffUtil

class AlbumDiffCallback(private val oldList: List<Album>, private val newList: List<Album>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Data-class equality covers every constructor field, so a change to lastSynced or
        // thumbnail alone reports changed content.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
