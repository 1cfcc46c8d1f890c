/*
 * Compares two GameActivity list snapshots for DiffUtil: items match by id, and matched items
 * count as unchanged only when equals holds.
 */
package com.ralrorix.core.domain.model

import androidx.recyclerview.widget.DiffUtil

class GameDiffCallback(private val oldList: List<GameActivity<*>>,
					   private val newList: List<GameActivity<*>>
) : DiffUtil.Callback() {

	override fun getOldListSize() = oldList.size

	override fun getNewListSize() = newList.size

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
			oldList[oldItemPosition].id == newList[newItemPosition].id

	/**
	 * Whatever equals GameActivity defines decides whether a matched row is treated as changed.
	 */
	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
			oldList[oldItemPosition] == newList[newItemPosition]

}
