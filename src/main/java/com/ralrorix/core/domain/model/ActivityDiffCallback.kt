/*
 * Tells RecyclerView's DiffUtil how two Tracing lists differ: rows match by id, and a matched row
 * counts as changed only when Tracing equality fails.
 */
package com.ralrorix.core.domain.model

import androidx.recyclerview.widget.DiffUtil

class ActivityDiffCallback(private val oldList: List<Tracing>, private val newList: List<Tracing>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

}
