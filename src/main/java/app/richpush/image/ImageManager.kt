package app.richpush.image

import android.content.Context
import android.graphics.Bitmap
import app.sdk.core.internal.utils.StringUtils
import app.store.ImageFileStore
import logger.SdkLogger
import java.security.NoSuchAlgorithmException

/**
 *
 * This class is responsible for saving remote images.
 *
 *
 */
internal class ImageManager(
        private val context: Context) {

    private val tag = "RichPush_2.2.00_ImageManager"

    private val imageStore: ImageFileStore = ImageFileStore(context)

    /**
     * This method will save the image in file store.
     *
     *
     * @param directoryName directory to save the image in
     * @param imageUrl remote image url
     * @param image      Bitmap image
     * @return true if the image exists in the file store after saving
     */
    fun saveImage(directoryName: String, imageUrl: String, image: Bitmap): Boolean {
        try {
            // The url is hashed so any url maps to a fixed-length file name, and the same url
            // always maps to the same file.
            val filePath = StringUtils.md5(imageUrl)
            imageStore.saveImage(directoryName, filePath, image)
            // Success is judged by the file being present afterwards, not by the save call itself.
            return imageStore.imageExists(directoryName, filePath)
        } catch (e: NoSuchAlgorithmException) {
            SdkLogger.e("$tag saveImage() : ", e)
            return false
        }

    }
}
