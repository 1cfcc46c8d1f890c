/*
 * Binds each entry of the public hotDeals list to a card inflated from layout_hot_deals_card, and
 * gives its button a HotDealClickListener holding this adapter and that deal. The caller fills the
 * list and must notify the adapter itself, since nothing here calls a notify method.
 */
package app.checkout.cart

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ButtonCardBinding
import com.ralrorix.core.model.ProductHotDealCollection
import com.ralrorix.zallenor.R
import app.image.ImageLoader

/**
 * Adapter for the "Hot Deals" cards.
 *
 * Each card shows the thumbnail, title and button of a [ProductHotDealCollection].
 */
class HotDealsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val hotDeals = mutableListOf<ProductHotDealCollection>()
    /**
     * Null until the caller sets it.
     */
    @JvmField
    var listener: HotDealListener? = null

    override fun getItemCount(): Int {
        return hotDeals.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_hot_deals_card, parent, false)
        val binding = ButtonCardBinding.bind(itemView)
        return HotDealViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hotDealViewHolder = holder as HotDealViewHolder
        // getOrNull gives null for a position past the end of the list, so the texts below become
        // null instead of throwing here.
        val currentHotDeal = hotDeals.getOrNull(position)

        ImageLoader.loadImage(hotDealViewHolder.binding.iconImage, currentHotDeal?.thumbnail)
        hotDealViewHolder.binding.labelText.text = currentHotDeal?.title
        hotDealViewHolder.binding.actionButton.text = currentHotDeal?.buttonText
        // A null deal or null colour throws NullPointerException at the !!, and Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        hotDealViewHolder.binding.actionButton.setBackgroundColor(
            Color.parseColor(currentHotDeal?.buttonBgColor!!)
        )
        // A new listener on each bind, so a recycled card carries the deal now at its position and
        // not the one it showed before.
        hotDealViewHolder.binding.actionButton.setOnClickListener(HotDealClickListener(this, currentHotDeal))
    }

    inner class HotDealViewHolder(val binding: ButtonCardBinding) : RecyclerView.ViewHolder(binding.root)

    interface HotDealListener {
        fun onDealClicked(dealId: String?, dealName: String?, dealType: Int?)
    }
}
