/*
 * Diff rules for carousel URLs: two strings are the same item, with the same contents, exactly
 * when they are equal.
 */
package app.shop.product.adapter

import androidx.recyclerview.widget.DiffUtil

class CarouselDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
