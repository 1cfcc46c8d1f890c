/*
 * sizeOf divides byteCount by 1024 with truncation. A 480,000-byte bitmap counts 468 against
 * maxSizeKiB, and one under 1024 bytes counts 0.
 */
package cards.parser

import android.graphics.Bitmap
import android.util.LruCache

/**
 * The card images kept in memory, by URL; its size and each bitmap's size are counted in KiB, and
 * the least recently used images go first when it is full.
 */
internal class LruBitmapCache(maxSizeKiB: Int) : LruCache<String, Bitmap>(maxSizeKiB) {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
}
