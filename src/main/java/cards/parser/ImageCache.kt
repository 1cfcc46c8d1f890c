/*
 * Keeps a process-wide two-level bitmap cache: an in-memory LRU keyed by image URL, and files on
 * disk grouped by card id and named by the MD5 hex of the URL. getInstance lazily builds the
 * single instance and cacheImage writes both levels. getImageFromFileCache reads only the disk
 * level, so callers check memoryCache themselves first.
 */
package cards.parser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.sdk.core.internal.storage.FileStore
import app.sdk.core.internal.utils.StringUtils
import app.shared.logging.helper.LogHelper
import java.security.MessageDigest

internal class ImageCache private constructor(val context: Context) {
    val logTag = "Cards_2.1.00_ImageCache"
    /**
     * Capacity is an eighth of the maximum heap in KiB, so LruBitmapCache's size accounting is
     * assumed to use the same unit.
     */
    val memoryCache = LruBitmapCache((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt())
    val fileStore = FileStore(context)

    companion object {
        private var instance: ImageCache? = null

        // Only the first caller's context builds the instance, and later contexts are ignored. The
        // second null check inside the lock keeps two threads that both saw null from each
        // creating one.
        fun getInstance(context: Context): ImageCache {
            if (instance == null) {
                synchronized(ImageCache::class.java) {
                    if (instance == null) {
                        instance = ImageCache(context)
                    }
                }
            }
            return instance as ImageCache
        }
    }

    fun cacheImage(imageUrl: String, bmp: Bitmap, cardId: String) {
        try {
            // Memory is filled first, so if the file write throws, the bitmap stays in memory and
            // the error is only logged.
            memoryCache.put(imageUrl, bmp)
            // Files are stored under the hash of the URL
            fileStore.saveImageFile(cardId, hashUrl(imageUrl), bmp)
        } catch (e: Exception) {
            LogHelper.logErrorWithBuilder(StringBuilder(), logTag, " cacheImage() : ", e)
        }
    }

    fun getImageFromFileCache(cardId: String, imageUrl: String): Bitmap? {
        try {
            val hash = hashUrl(imageUrl)
            if (fileStore.fileExists(cardId, hash)) {
                // decodeFile returns null for a file it cannot decode, so an unreadable entry
                // counts as a miss.
                return BitmapFactory.decodeFile(fileStore.getFilePath(cardId, hash))
            }
        } catch (e: Exception) {
            LogHelper.logErrorWithBuilder(StringBuilder(), logTag, " getImageFromFileCache() : ", e)
        }
        return null
    }

    fun hashUrl(url: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(url.toByteArray())
        return StringUtils.bytesToHex(digest)
    }

}
