package com.ralrorix.core.domain.model

import androidx.recyclerview.widget.DiffUtil

class ThemeDiffCallback : DiffUtil.Callback() {
    /**
     * Both lists must be assigned before DiffUtil calls any method, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var oldList: List<Theme>
    private lateinit var newList: List<Theme>

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * Uses data class equality, so any differing field, including lastSynced or displayPosition,
     * marks the row changed.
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
