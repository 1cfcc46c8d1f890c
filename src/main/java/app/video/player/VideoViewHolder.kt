/*
 * Holds one video item's binding plus the Glide request builder and preload size provider given to
 * it, and toggles the item's selection foreground and loading shimmer.
 */
package app.video.player

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.VideoItemBinding
import com.bumptech.glide.RequestBuilder
import com.ralrorix.core.domain.model.Content
import com.ralrorix.zallenor.R

class VideoViewHolder(
    val binding: VideoItemBinding,
    val requestBuilder: RequestBuilder<Drawable>,
    val preloadSizeProvider: com.bumptech.glide.util.ViewPreloadSizeProvider<Content>,
) : RecyclerView.ViewHolder(binding.root) {

    fun setSelectedBackground(selected: Boolean) {
        val context = binding.root.context
        val drawableRes = if (selected) R.drawable.video_select_bg else R.drawable.video_unselect_bg
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        // The same drawable instance is set as the foreground of both the thumbnail and the root
        // view.
        binding.thumbImage.foreground = drawable
        binding.root.foreground = drawable
    }

    fun setLoadingVisible(enabled: Boolean) {
        binding.shimmerLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        // The shimmer animation runs only while shown, so hidden items don't keep animating.
        if (enabled) binding.shimmerLayout.startShimmer()
        else binding.shimmerLayout.stopShimmer()
    }
}
