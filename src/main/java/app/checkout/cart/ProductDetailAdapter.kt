package app.checkout.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.storefront.listeners.ProductDiffCallback
import app.ui.binding.MediaCardBinding
import com.ralrorix.zallenor.R

/**
 * Adapter for the image tiles of the product detail view.
 *
 * Each tile shows one image and gets a click listener for that image.
 */
class ProductDetailAdapter : ListAdapter<String, RecyclerView.ViewHolder>(ProductDiffCallback()) {
    @JvmField
    var listener: ProductDetailListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_generic_shop_product_detail_card, parent, false)
        val binding = MediaCardBinding.bind(itemView)
        return this.ProductDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailViewHolder = holder as ProductDetailViewHolder
        // Using getOrNull means an out-of-range position loads a null image instead of throwing.
        val currentItem = currentList.getOrNull(position)

        ImageLoader.loadImage(detailViewHolder.binding.mediaImage, currentItem)
        // Each bind attaches a new listener that carries this tile's image.
        detailViewHolder.binding.cardView.setOnClickListener(OptionValueListener(this, currentItem))
    }

    override fun getItemCount(): Int {
        // This matches ListAdapter's own count; the list changes only through submitList.
        return currentList.size
    }

    /** Holds the [MediaCardBinding] of one image tile. */
    inner class ProductDetailViewHolder(val binding: MediaCardBinding) : RecyclerView.ViewHolder(binding.root)

    /** Callback for a tapped image. */
    interface ProductDetailListener {
        fun onImageClicked(img: String)
    }
}
