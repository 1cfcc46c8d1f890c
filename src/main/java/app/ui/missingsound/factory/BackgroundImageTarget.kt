/*
 * Glide target that sets a loaded drawable as the background of the binding's root view and puts
 * the placeholder back when the load is cleared.
 */
package app.ui.missingsound.factory

import android.graphics.drawable.Drawable
import app.ui.binding3.TwinAnimationBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundImageTarget(private val binding: TwinAnimationBinding) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A failure while applying the drawable is logged at debug level and swallowed, which
        // leaves the previous background in place.
        try {
            binding.root.background = resource

        } catch (e: Throwable) {
            timber.log.Timber.d(e, "error while loading image")
        }

    }

    /**
     * Replaces the background with the placeholder so the cleared drawable is no longer drawn.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        binding.root.background = placeholder
    }

}
