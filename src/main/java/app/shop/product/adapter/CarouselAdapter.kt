/*
 * Shows image URLs as carousel items. Each string in currentList is one item, diffed by
 * CarouselDiffCallback, and each bound row loads its URL into worksheetCarouselIv.
 */
package app.shop.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import app.ui.binding.BadgeImageBinding
import com.ralrorix.zallenor.R

class CarouselAdapter : ListAdapter<String,
        CarouselAdapter.CarouselViewHolder>(
    CarouselDiffCallback()
) {

    inner class CarouselViewHolder(val binding: BadgeImageBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // getOrNull gives null instead of throwing when position is beyond currentList, and
        // loadImage then receives that null.
        currentList.getOrNull(position)
            .apply url@{
                holder.binding.apply {
                    worksheetCarouselIv.loadImage(this@url)
                }
            }
    }

    /**
     * Inflates the carousel item layout unattached, because RecyclerView adds each row to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            CarouselViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.layout_worksheet_carousel_item,
                parent, false)
            .let {
                CarouselViewHolder(BadgeImageBinding.bind(it))
            }
}
