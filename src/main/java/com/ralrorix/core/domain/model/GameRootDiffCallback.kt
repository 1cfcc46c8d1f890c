/*
 * Tells DiffUtil how two GameRoot lists differ. Rows match by id, and a matched row counts as
 * changed when any constructor property differs.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
class GameRootDiffCallback(
    private val oldList:List<GameRoot>,
    private val newList:List<GameRoot>
):DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Data class equality compares all eleven constructor properties, not the body-declared lookup
     * map.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

}
