/*
 * Lists cart products as order summary cards in a plain RecyclerView.Adapter backed by the mutable
 * items list. A tap on a card's delete icon reports the product to onItemDeleted, removes it from
 * items and animates its removal. Binding fills in the price, title, variant and age group.
 */
package app.shop.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderSummaryCardBinding
import com.ralrorix.core.domain.model.Product
import com.ralrorix.zallenor.R

class CartAdapter(private val onItemDeleted: (Product) -> Unit) :
    RecyclerView.Adapter<CartAdapter.CartViewHolder>() {

    inner class CartViewHolder(val binding: OrderSummaryCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.deleteIcon.setOnClickListener {
                // absoluteAdapterPosition is NO_POSITION while the row has no valid place, such as
                // during its own removal, so a quick second tap is ignored.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The callback runs first so that it still gets the product before removeAt drops
                // it; notifyItemRemoved then shifts the later rows without a full rebind.
                onItemDeleted(items[position])
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * The cart sheet's observer fills this list; items leave it through the delete icon.
     */
    @JvmField val items: MutableList<Product> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        items.getOrNull(position)?.apply product@{
            holder.binding.apply {
                // Shows the list price with a currency prefix.
                price.text = "\u20b9 ${this@product.price.list}"
                title.text = this@product.title
                // Both titles come from the optional mobileUiConfiguration, so a product without
                // one shows empty text here.
                variant.text = this@product.mobileUiConfiguration?.variantTitle
                ageGroup.text = this@product.mobileUiConfiguration?.ageGroupTitle
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_cart_item, parent, false)
            .let {
                CartViewHolder(OrderSummaryCardBinding.bind(it))
            }
}
