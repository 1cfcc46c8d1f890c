/*
 * Lets DiffUtil compare two Batch lists: entries with equal ids count as the same item, and
 * objects equal by == as unchanged, so an edited batch with the same id is rebound rather than
 * removed and reinserted.
 */
package app.batch.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralrorix.core.domain.model.Batch

class BatchDiffCallback(
    private val oldList: List<Batch>,
    private val newList: List<Batch>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
}
