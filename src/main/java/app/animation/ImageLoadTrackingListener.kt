/*
 * Glide listener pairing Timber error logging by tag with optional lambdas that decide whether
 * failures and ready resources count as consumed.
 */
package app.animation

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber

class ImageLoadTrackingListener(
    private val errorTag: String?,
    private val failureCondition : (()->Boolean?)?,
    private val successCondition : (()->Boolean?)?
) :
    RequestListener<Any> {


    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>?,
        isFirstResource: Boolean
    ): Boolean {
        Timber.e(e, "load Failed for $errorTag")
        // A true result makes Glide skip the target's failure handling; a missing lambda or null
        // becomes false.
        return failureCondition?.invoke() ?: false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean = (resource as Drawable?).run {
        // The cast needs a Drawable or null, and the resource is not passed to the lambda.
        successCondition?.invoke() ?: false
    }
}
