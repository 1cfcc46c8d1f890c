package com.ralrorix.core.domain.model

import androidx.recyclerview.widget.DiffUtil

class AlbumDiffCallback : DiffUtil.Callback() {

    /**
     * Both lists are lateinit, so any size or item call throws until they are assigned.
     */
    private lateinit var oldList: List<Album>
    private lateinit var newList: List<Album>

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
        // Contents use data class equality, so a changed displayPosition, thumbnail or lastSynced
        // counts as a change.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
