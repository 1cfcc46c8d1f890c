// Stand-in for io.coil-kt:coil (coil.request.ImageRequest): only the members this app calls.
package coil.request

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/** What to load (data) and where to show it (an image view), with placeholder and error pictures. */
class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    val target: ImageView?,
    val placeholderResId: Int,
    val errorResId: Int,
    val onSuccess: ((Drawable) -> Unit)?,
    val onError: ((Throwable) -> Unit)?
) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var target: ImageView? = null
        private var placeholderResId = 0
        private var errorResId = 0
        private var onSuccess: ((Drawable) -> Unit)? = null
        private var onError: ((Throwable) -> Unit)? = null

        fun data(data: Any?) = apply { this.data = data }

        fun target(imageView: ImageView) = apply { this.target = imageView }

        fun placeholder(drawableResId: Int) = apply { this.placeholderResId = drawableResId }

        fun error(drawableResId: Int) = apply { this.errorResId = drawableResId }

        /**
         * Ignored here, so images appear at once; Coil fades them in when crossfade is enabled.
         */
        fun crossfade(enable: Boolean) = this

        fun listener(
            onError: ((Throwable) -> Unit)? = null,
            onSuccess: ((Drawable) -> Unit)? = null
        ) = apply {
            this.onError = onError
            this.onSuccess = onSuccess
        }

        fun build() = ImageRequest(context, data, target, placeholderResId, errorResId, onSuccess, onError)
    }
}
