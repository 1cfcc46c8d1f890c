/*
 * Receives each image URL mapped to whether it loaded (true) or failed.
 */
package app.zallenor.listeners

interface ImageLoadCallback {

    fun onImagesLoaded(loadStatus: Map<String, Boolean>)
}
