/*
 * Loads a bitmap for an ImageView as a Runnable by consulting three sources in turn: the shared
 * ImageCache memory map keyed by URL, the file cache keyed by card id and URL hash, then a network
 * download through StringUtils. A downloaded bitmap is written into both cache levels before it
 * reaches the scaler callback, which receives the view, the bitmap and the target Dimensions and
 * does the drawing. Any exception along the way is logged, not rethrown.
 */
package cards.parser

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import sdk.data.Dimensions
import app.sdk.core.internal.utils.StringUtils
import app.shared.logging.helper.LogHelper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AsyncImageLoader {
    /**
     * A fixed pool of five worker threads; because ImageLoadTask is a Runnable, several tasks can
     * run at once against the one ImageCache instance.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(5)

    inner class ImageLoadTask(
        val context: Context,
        val imageUrl: String,
        val imageView: ImageView,
        val viewDimension: Dimensions,
        val cardId: String,
        val scaler: (ImageView, Bitmap, Dimensions) -> Unit
    ) : Runnable {
        val logTag = "Cards_2.1.00_AsyncImageLoader"

        override fun run() {
            try {
                val imageCache = ImageCache.getInstance(context)

                // 1. Try from Memory Cache
                val cachedBitmap = imageCache.memoryCache.get(imageUrl)
                if (cachedBitmap != null) {
                    scaler(imageView, cachedBitmap, viewDimension)
                }

                // 2. Try from File Cache
                val fileCachedBitmap = imageCache.getImageFromFileCache(cardId, imageUrl)
                if (fileCachedBitmap != null) {
                    scaler(imageView, fileCachedBitmap, viewDimension)
                }

                // 3. Load from the URL
                val downloadedBitmap = StringUtils.getBitmapFromUrl(imageUrl)
                if (downloadedBitmap != null) {
                    // Cache the loaded bitmap
                    imageCache.cacheImage(imageUrl, downloadedBitmap, cardId)

                    // Hand the loaded bitmap to the scaler
                    scaler(imageView, downloadedBitmap, viewDimension)
                }

            } catch (e: Exception) {
                LogHelper.logErrorWithBuilder(StringBuilder(), logTag, " run() : ", e)
            }
        }
    }

}
