/*
 * Products diff by id alone: the same id means the same item and the same contents, so other field
 * changes under one id cause no rebind.
 */
package app.shop.product.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralrorix.core.domain.model.Product

class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem.id == newItem.id
    }
}
