/*
 * Keeps a process-wide singleton that maps urls to already scaled bitmaps. load checks the map
 * first; on a miss it downloads, scales with processBitmap and stores the result, so a later call
 * for the same url skips the network. A failed download stores nothing and returns null, so the
 * next call tries again.
 */
package richpush

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.sdk.core.internal.utils.StringUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * Images of the rich push templates: downloads them (once per url, kept in memory), scales them to
 * the notification's width and gives the app icon as the placeholder.
 */
class ImageLoader private constructor(private val context: Context) {

    private val cache = ConcurrentHashMap<String, Bitmap>()

    /** The image at [url], scaled for the notification; null when it cannot be downloaded. */
    fun load(url: String): Bitmap? {
        cache[url]?.let { return it }
        val bitmap = StringUtils.downloadBitmap(url) ?: return null
        return processBitmap(context, bitmap).also { cache[url] = it }
    }

    companion object {
        /** The widest a notification image is drawn, in dp. */
        private const val MAX_WIDTH_DP = 360

        @Volatile
        private var instance: ImageLoader? = null

        @JvmStatic
        fun get(context: Context): ImageLoader =
            instance ?: synchronized(ImageLoader::class.java) {
                // The application context is kept whenever there is one, and the context passed on
                // any later call is ignored.
                instance ?: ImageLoader(context.applicationContext ?: context).also { instance = it }
            }

        /** [bitmap] scaled down to the notification's width, keeping its proportions. */
        @JvmStatic
        fun processBitmap(context: Context, bitmap: Bitmap): Bitmap {
            // Example: at density 3.0 the limit is 1080 px, so a 2160x1080 image becomes 1080x540
            // while a 1000 px wide one is returned unchanged; the width==0 check keeps the next
            // line from dividing by zero.
            val maxWidth = (MAX_WIDTH_DP * context.resources.displayMetrics.density).toInt()
            if (bitmap.width <= maxWidth || bitmap.width == 0) return bitmap
            // Integer division can round a very flat image's height to 0, so it is raised to 1
            // because createScaledBitmap needs positive sizes.
            val height = bitmap.height * maxWidth / bitmap.width
            return Bitmap.createScaledBitmap(bitmap, maxWidth, height.coerceAtLeast(1), true)
        }

        /** The app's icon, shown until (or instead of) the template's own image; null without one. */
        @JvmStatic
        fun getIconPlaceholder(context: Context): Bitmap? =
            BitmapFactory.decodeResource(context.resources, context.applicationInfo.icon)
    }
}
