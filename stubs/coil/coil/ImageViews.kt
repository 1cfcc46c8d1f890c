// Stand-in for io.coil-kt:coil (ImageView.load): only the members this app calls.
@file:JvmName("ImageViews")

package coil

import android.widget.ImageView
import coil.request.Disposable
import coil.request.ImageRequest

/** Loads [data] into this image view. */
inline fun ImageView.load(
    data: Any?,
    imageLoader: ImageLoader = context.imageLoader,
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply(builder)
        .build()
    return imageLoader.enqueue(request)
}
