/*
 * Pages an intro carousel where each item is an image reference string loaded into one page's
 * image view. setImages hands the list to ListAdapter's submitList, and ProductDiffCallback
 * decides which pages change.
 */
package app.login.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IntroCarouselSingleItemBinding
import app.storefront.listeners.ProductDiffCallback
import app.image.loadImage

class IntroCarouselAdapter : ListAdapter<String, RecyclerView.ViewHolder>(
    ProductDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        val binding = IntroCarouselSingleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarouselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarouselViewHolder).run {
            // An out-of-range position gives null, and that null is passed on to loadImage.
            val data = currentList.getOrNull(position)
            binding.itemImage.loadImage(data)
        }
    }

    override fun getItemCount() = currentList.size

    /** Shows [images], one carousel page each. */
    fun setImages(images: List<String>) = submitList(images)

    /** The number of pages, as [getItemCount]. */
    fun count() = itemCount

    /**
     * count(), pageCount() and pages all return itemCount; because submitList can apply a list
     * after a background diff, these may still report the old size right after setImages.
     */
    fun pageCount() = itemCount

    /** The number of pages, as Java callers read it (getPages()). */
    val pages: Int get() = itemCount

    inner class CarouselViewHolder(val binding: IntroCarouselSingleItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
