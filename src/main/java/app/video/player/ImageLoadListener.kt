/*
 * Hides a holder's loading shimmer once a Glide image load fails or succeeds.
 */
package app.video.player

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val holder: VideoViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        holder.setLoadingVisible(false)
        // Returning false lets Glide still run its usual failure handling on the target.
        return false // do not consume
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide still put the loaded drawable into the target.
        holder.setLoadingVisible(false)
        return false // do not consume
    }
}
