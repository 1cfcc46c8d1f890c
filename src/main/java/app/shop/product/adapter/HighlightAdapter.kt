/*
 * Lists highlight strings as numbered text pairs. Each string in currentList, diffed by
 * StringDiffCallback, goes into firstText, and its index goes into secondText.
 */
package app.shop.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding
import com.ralrorix.zallenor.R

class HighlightAdapter :
    ListAdapter<String, HighlightAdapter.HighlightViewHolder>(
        StringDiffCallback()
    ) {

    inner class HighlightViewHolder(val binding: TextPairBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        // getOrNull yields null past the end of currentList, and that null is then set as the
        // text.
        currentList.getOrNull(position)
            .apply highlight@{
                holder.binding.apply {
                    // The number is the zero-based adapter position, so the first highlight shows
                    // 0 and the third shows 2.
                    secondText.text = position.toString()
                    firstText.text = this@highlight
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            HighlightViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.layout_product_highlight_item,
                parent, false)
            .let {
                // Inflates the highlight row unattached and wraps it in a TextPairBinding.
                HighlightViewHolder(TextPairBinding.bind(it))
            }
}
