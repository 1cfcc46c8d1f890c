/*
 * Holds one inflated VideoItemBinding row and the callback to notify when an item is clicked.
 * setLoading switches the shimmer placeholder that is shown while a thumbnail loads.
 */
package app.tracing.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.VideoItemBinding
import com.ralrorix.core.domain.model.Content

class ContentViewHolder(
    @JvmField val binding: VideoItemBinding,
    @JvmField val listener: PlaybackCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun setLoading(loading: Boolean) {
        // Visibility and animation change together, so a hidden shimmer does not keep animating.
        binding.shimmerLayout.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading)
            binding.shimmerLayout.startShimmer()
        else
            binding.shimmerLayout.stopShimmer()
    }

    interface PlaybackCallback {
        fun onContentClick(content: Content, index: Int)
    }

}
