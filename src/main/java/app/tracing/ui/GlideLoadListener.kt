/*
 * Hides a carousel row's loading shimmer when its Glide image request ends, whether the request
 * failed or succeeded.
 */
package app.tracing.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber

class GlideLoadListener(private val viewHolder: ContentViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        Timber.e(e, "GLIDE error while fetching Image")
        viewHolder.setLoading(false)
        // Returning false lets Glide continue its own failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        viewHolder.setLoading(false)
        // Returning false lets Glide set the drawable on the target itself.
        return false
    }
}
