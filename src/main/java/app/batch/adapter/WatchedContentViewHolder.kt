/*
 * Switches a card's shimmer placeholder on or off: loading shows it and starts the animation,
 * otherwise the animation stops and the view leaves layout.
 */
package app.batch.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShimmerPlaceholderBinding

class WatchedContentViewHolder(val binding: ShimmerPlaceholderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setLoading(isLoading: Boolean) {
        binding.shimmer.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading) binding.shimmer.startShimmer()
        else {
            binding.shimmer.stopShimmer()
        }
    }
}
