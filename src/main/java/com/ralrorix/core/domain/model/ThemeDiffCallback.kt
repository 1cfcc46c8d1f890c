/*
 * Tells DiffUtil how two theme lists differ: rows match by id, and contents by data-class equality
 * over every constructor property, so a changed displayPosition, thumbnail or lastSynced also
 * counts as changed.
 */
package com.ralrorix.core.domain.model

import androidx.recyclerview.widget.DiffUtil

class ThemeDiffCallback(private val oldList: List<Theme>, private val newList: List<Theme>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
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
