/*
 * Shows editable cart rows and keeps the item list in step with user edits. The plus and minus
 * buttons swap in a copy with the new quantity through replaceItem, and the remove label calls
 * removeItem. After each change the whole list goes to the listener, and the adapter refreshes the
 * affected rows.
 */
package app.checkout.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlanCardBinding
import app.image.load
import com.ralrorix.core.domain.model.ShopifyProductCartDetails

class CartAdapter(context: Context) : RecyclerView.Adapter<CartAdapter.CartViewHolder>() {

    /**
     * Backing list owned by the adapter; callers fill it directly, and row positions index into
     * it.
     */
    val items: MutableList<ShopifyProductCartDetails> = ArrayList()
    @JvmField
    var listener: CartListener? = null

    inner class CartViewHolder(@JvmField val binding: PlanCardBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var quantity: Int = 1
    }

    interface CartListener {
        fun onTotalChanged(total: Float)
        fun onItemsChanged(items: List<ShopifyProductCartDetails>, isLastItemRemoved: Boolean, updateRecyclerView: Boolean)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val binding = PlanCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val cartProduct = items[position]
        val binding = holder.binding

        // Set item image
        binding.itemDetailImageView.load(cartProduct.thumbnailUrl)

        // Set product title
        binding.sixthLabel.text = cartProduct.title

        // Set color
        cartProduct.colour?.let {
            // Views shown here are hidden again for items without a colour, so a recycled
            // row does not keep an older value.
            binding.firstLabel.visibility = View.VISIBLE
            binding.firstLabel.text = it
        } ?: run { binding.firstLabel.visibility = View.GONE }

        // Set size
        cartProduct.size?.let {
            binding.fifthLabel.visibility = View.VISIBLE
            binding.fifthLabel.text = it
        } ?: run { binding.fifthLabel.visibility = View.GONE }

        // Set price (considering quantity)
        binding.thirdLabel.text = "₹ " + (cartProduct.price * cartProduct.quantity).toString()
        // The price text shows price times quantity, so 250 at quantity 3 shows 750; the quantity
        // text and holder.quantity take the same count.
        binding.quantityText.text = cartProduct.quantity.toString()
        holder.quantity = cartProduct.quantity

        // Quantity controls
        binding.firstButton.setOnClickListener {
                // Both the original and the copy get the new quantity, so another tap before the
                // rebind counts from the updated value.
                val newItem = cartProduct.copy()
                newItem.quantity += 1
                cartProduct.quantity = newItem.quantity
                replaceItem(position, newItem)
                notifyItemChanged(position)
        }

        binding.secondButton.setOnClickListener {
            // The count stops at 1, so a row leaves the cart only through the remove label.
            if (cartProduct.quantity > 1) {
                val newItem = cartProduct.copy()
                newItem.quantity -= 1
                cartProduct.quantity = newItem.quantity
                replaceItem(position, newItem)
                notifyItemChanged(position)
            }
        }

        binding.fourthLabel.setOnClickListener {
                removeItem(position)
        }
    }

    /**
     * Reports the shortened list with both flags true, then redraws every row so click handlers
     * are bound again with current positions.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        listener?.onItemsChanged(items, true, true)
        notifyDataSetChanged()
    }

    /**
     * Reports the list with isLastItemRemoved false but does not notify the adapter, so callers
     * call notifyItemChanged themselves.
     */
    fun replaceItem(position: Int,cartProduct: ShopifyProductCartDetails) {
        items.removeAt(position)
        items.add(position,cartProduct)
        listener?.onItemsChanged(items, false, true)
    }
}
