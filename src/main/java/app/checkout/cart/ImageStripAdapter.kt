package app.checkout.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.ui.binding.ShopProductCardBinding

/**
 * Shows a list of images, each in a [ShopProductCardBinding] card.
 */
class ImageStripAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images = mutableListOf<String>()

    /** Shows [items] in place of the images shown so far; the caller notifies the change. */
    fun setItems(items: List<String>) {
        val newImages = items.toList()
        images.clear()
        images.addAll(newImages)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The product card layout is reused here, and only its image view is filled in.
        val binding = ShopProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageStripViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageStripViewHolder = holder as ImageStripViewHolder
        // Indexes by the position argument; the holder's binding-adapter position is -1 if the
        // holder is detached, which would throw.
        val currentImage = images[position]
        ImageLoader.loadImage(imageStripViewHolder.binding.itemImage, currentImage)
    }

    class ImageStripViewHolder(val binding: ShopProductCardBinding) : RecyclerView.ViewHolder(binding.root)
}
