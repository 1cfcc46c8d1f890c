/*
 * Tells DiffUtil that two product groups are the same item, and also have the same contents,
 * exactly when their ids are equal.
 */
package app.batch.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralrorix.core.domain.model.ProductGroup

class ProductGroupDiffCallback : DiffUtil.ItemCallback<ProductGroup>() {
    override fun areItemsTheSame(
        oldItem: ProductGroup,
        newItem: ProductGroup
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ProductGroup,
        newItem: ProductGroup
    ): Boolean {
        return oldItem.id == newItem.id
    }

}
