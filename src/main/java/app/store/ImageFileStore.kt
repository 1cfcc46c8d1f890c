/*
 * Stores bitmaps as PNG files in one subfolder per owner under a fixed folder of the app's
 * internal files. Writes create the subfolder first, and the checks and deletes use the same
 * folder and file names.
 */
package app.store

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * The SDK's image files on the device: one folder per campaign (or other owner) under the app's
 * files, "moengage/<folder>/<file>".
 */
class ImageFileStore(context: Context) {
    private val root = File(context.filesDir, "moengage")

    fun saveImage(directoryName: String, fileName: String, image: Bitmap) {
        val directory = File(root, directoryName)
        directory.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect. If the folder could not be
        // created, the FileOutputStream throws.
        FileOutputStream(File(directory, fileName)).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun imageExists(directoryName: String, fileName: String): Boolean = File(File(root, directoryName), fileName).exists()

    /**
     * list() is null for a missing folder or a plain file, and that reads as no images.
     */
    fun hasImages(directoryName: String): Boolean = File(root, directoryName).list()?.isNotEmpty() == true

    fun deleteImages(directoryName: String) {
        File(root, directoryName).deleteRecursively()
    }
}
