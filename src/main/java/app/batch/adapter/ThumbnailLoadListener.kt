/*
 * Glide request listener that ends a watched-content card's loading shimmer once its thumbnail
 * request finishes, whether it succeeds or fails.
 */
package app.batch.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ThumbnailLoadListener(val viewHolder: WatchedContentViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        viewHolder.setLoading(false)
        // Returning false lets Glide go on with its usual failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        viewHolder.setLoading(false)
        // False leaves it to Glide to put the drawable into the target.
        return false
    }

}
