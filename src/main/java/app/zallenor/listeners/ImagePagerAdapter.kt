/*
 * Starts loading every URL as soon as it is built and records each outcome in loadedStatus, keyed
 * by URL. The callback fires once the map holds one entry per list item.
 */
package app.zallenor.listeners

import android.content.Context
import app.image.ImageLoader

class ImagePagerAdapter(
    val context: Context,
    val imageURLs: List<String>,
    val imageLoadCompletionCallback: ImageLoadCallback
) {
    private val loadedStatus = LinkedHashMap<String, Boolean>()

    init {
        for (imageUrl in imageURLs) {
            ImageLoader.loadImageWithoutResize(context,
                imageUrl,
                {
                    loadedStatus[imageUrl] = true
                    // Duplicate URLs share one key, so the map never reaches the list size and the
                    // callback is not called. An empty list starts no loads at all.
                    if (loadedStatus.size == imageURLs.size) {
                        imageLoadCompletionCallback.onImagesLoaded(loadedStatus)
                    }
                    true
                },
                {
                    loadedStatus[imageUrl] = false
                    if (loadedStatus.size == imageURLs.size) {
                        imageLoadCompletionCallback.onImagesLoaded(loadedStatus)
                    }
                    true
                }, true)
        }
    }
}
