/*
 * Shows cart items read-only for a confirmation step, with image, title, optional colour and size,
 * line total and quantity per row. New data arrives through submitList, which diffs the old list
 * against the new one and dispatches only the changed rows.
 */
package app.checkout.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StatsBinding
import app.image.load
import com.ralrorix.core.domain.model.ShopifyCartProductDetailsDiffCallBack
import com.ralrorix.core.domain.model.ShopifyProductCartDetails

class ConfirmationAdapter : RecyclerView.Adapter<ConfirmationAdapter.ConfirmationViewHolder>() {

    /**
     * submitList replaces its contents; code that edits it directly must notify the adapter
     * itself.
     */
    val items: MutableList<ShopifyProductCartDetails> = ArrayList()

    inner class ConfirmationViewHolder(val binding: StatsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmationViewHolder {
        val binding = StatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfirmationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConfirmationViewHolder, position: Int) {
        val cartProduct = items[position]
        val binding = holder.binding

        // Set item image
        binding.itemDetailImageView.load(cartProduct.thumbnailUrl)

        // Set product title
        binding.valueFour.text = cartProduct.title

        // Set color
        cartProduct.colour?.let {
            // Shown only for items with a colour; a null colour hides the view so a recycled row
            // keeps no older value.
            binding.labelOne.visibility = View.VISIBLE
            binding.labelOne.text = it
        } ?: run { binding.labelOne.visibility = View.GONE }

        // Set size
        cartProduct.size?.let {
            binding.valueThree.visibility = View.VISIBLE
            binding.valueThree.text = it
        } ?: run { binding.valueThree.visibility = View.GONE }

        // Set price (considering quantity)
        binding.valueOne.text = (cartProduct.price * cartProduct.quantity).let { "₹ $it" }

        binding.valueTwo.text = "Quantity: " + cartProduct.quantity.toString()
    }

    fun submitList(cartProductsList: List<ShopifyProductCartDetails>) {
        // The diff runs before items is cleared because the callback is given this same list;
        // updates are dispatched only after the new contents are in place, so rebinding reads
        // them.
        val result = DiffUtil.calculateDiff(ShopifyCartProductDetailsDiffCallBack(items, cartProductsList))
        items.clear()
        items.addAll(cartProductsList)
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }
}
