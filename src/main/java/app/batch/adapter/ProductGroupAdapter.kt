/*
 * Displays product groups as tappable cards, each with a thumbnail, a title and a background
 * colour from the group's UI configuration. Items come from ListAdapter's currentList, and
 * ProductGroupDiffCallback decides which rows change when a new list is submitted.
 */
package app.batch.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CardButtonBinding
import app.image.ImageLoader
import com.ralrorix.core.domain.model.ProductGroup
import com.ralrorix.zallenor.R

class ProductGroupAdapter(
    @JvmField val onItemClicked: (ProductGroup) -> Unit
) :
    ListAdapter<ProductGroup, ProductGroupAdapter.ProductGroupViewHolder>(
        ProductGroupDiffCallback()
    ) {
    /**
     * Reads the size of the list most recently submitted to ListAdapter.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(
        holder: ProductGroupViewHolder,
        position: Int
    ) {
        val item = currentList.getOrNull(position)
        // The thumbnail URL may be null and is handed to ImageLoader unchanged.
        ImageLoader.loadImage(holder.binding.imageView, item?.thumbnailUrl)
        // parseColor throws IllegalArgumentException on a malformed or empty tint string; the
        // colour and title use the position argument.
        holder.binding.root.setCardBackgroundColor(
            Color.parseColor(currentList[position].uiConfiguration.backgroundTint)
        )
        holder.binding.titleText.text = currentList[position].title
    }

    /**
     * Inflates layout_books_category_item without attaching it, since RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductGroupViewHolder {
        return ProductGroupViewHolder(
            CardButtonBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_books_category_item,
                    parent,
                    false
                )
            )
        )
    }

    inner class ProductGroupViewHolder(val binding: CardButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The card and its button each get a listener built from the same adapter and holder, so a
         * tap on either reaches the same kind of handler.
         */
        init {
            binding.root.setOnClickListener(ProductGroupClickListener(this@ProductGroupAdapter,this))
            binding.button.setOnClickListener(ProductGroupClickListener(this@ProductGroupAdapter,this))
        }

    }
}
