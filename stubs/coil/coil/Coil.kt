// Stand-in for io.coil-kt:coil (coil.Coil and Context.imageLoader): only the members this app calls.
@file:JvmName("Contexts")

package coil

import android.content.Context

/** Holds the app's single image loader. */
object Coil {
    @Volatile
    private var imageLoader: ImageLoader? = null

    @JvmStatic
    fun imageLoader(context: Context): ImageLoader =
        imageLoader ?: synchronized(this) {
            // Unlike Coil, never asks an ImageLoaderFactory application for the loader.
            imageLoader ?: ImageLoader(context).also { imageLoader = it }
        }

    @JvmStatic
    fun setImageLoader(loader: ImageLoader) {
        imageLoader = loader
    }
}

/** The app's single image loader. */
inline val Context.imageLoader: ImageLoader
    get() = Coil.imageLoader(this)
