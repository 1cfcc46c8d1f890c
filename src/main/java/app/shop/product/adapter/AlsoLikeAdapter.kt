/*
 * Binds products into also-like cards in a RecyclerView. ListAdapter holds currentList and diffs
 * each submitted list with ProductDiffCallback, so only changed ids are rebound.
 * onCreateViewHolder inflates a card and wraps it in a view binding, and onBindViewHolder fills in
 * the title, image, description, age range and two prices.
 */
package app.shop.product.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.animation.setViewHidden
import app.image.loadImage
import app.ui.binding.AlsoLikeItemBinding
import com.ralrorix.core.domain.model.Product
import com.ralrorix.zallenor.R

class AlsoLikeAdapter :
    ListAdapter<Product, AlsoLikeAdapter.AlsoLikeViewHolder>(
        ProductDiffCallback()) {

    inner class AlsoLikeViewHolder(val binding: AlsoLikeItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Counts currentList, the list last submitted to ListAdapter.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: AlsoLikeViewHolder, position: Int) {
        currentList[position]
            .apply product@{
                holder.binding.apply {
                    alsoLikeDescTitleTv.text = this@product.title
                    alsoLikeImage.loadImage(thumbnailUrl)
                    alsoLikeDescriptionTv.text = this@product.description
                    // The age line is hidden for an empty list, but its text is still set below.
                    alsoLikeAgeGroup.setViewHidden(this@product.ageGroup.isEmpty())
                    val ageGroup = this@product.ageGroup
                    // A single entry reads as an open range, so [5] gives "Age: 5 and above";
                    // otherwise the first two entries form a span, so [3, 6] gives "Age: 3 - 6".
                    alsoLikeAgeGroup.text =
                        if (ageGroup.size == 1) "Age: ".plus(ageGroup[0]).plus(" and above")
                        else "Age: ".plus(ageGroup.getOrNull(0))
                            .plus(" - ").plus(ageGroup.getOrNull(1))
                    alsoLikeListPriceTv.text = this@product.price.list.toString()
                    // The max price gets a strikethrough span from 0 to max.length, so the whole
                    // string is struck, unlike the plain list price.
                    alsoLikeMaxPriceTv.text =
                        this@product.price.max.toString()
                            .let { max ->
                                SpannableString(max).apply {
                                    setSpan(StrikethroughSpan(), 0, max.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            AlsoLikeViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.layout_product_also_like_item,
                parent, false)
            .let {
                // RecyclerView attaches the row itself, so the layout is inflated with
                // attachToRoot false.
                AlsoLikeViewHolder(AlsoLikeItemBinding.bind(it))
            }
}
