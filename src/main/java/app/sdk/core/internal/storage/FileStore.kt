/*
 * Saves bitmaps as PNG files in a per-owner folder of the app's files directory, and reports where
 * such a file is and whether it exists.
 */
package app.sdk.core.internal.storage

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Files the SDK keeps in the app's private storage, one folder per owner (a card's images under its
 * card id).
 */
class FileStore(private val context: Context) {

    private fun folder(folderName: String): File = File(File(context.filesDir, "moengage"), folderName)

    /** Writes [bitmap] as a PNG named [fileName] in [folderName], creating the folder if needed. */
    fun saveImageFile(folderName: String, fileName: String, bitmap: Bitmap): Boolean {
        val dir = folder(folderName)
        // Returns false if the folder is missing and can't be created; an error while opening or
        // writing the file throws instead.
        if (!dir.exists() && !dir.mkdirs()) return false
        // Replaces any existing file of that name; use closes the stream even when compress
        // returns early.
        FileOutputStream(File(dir, fileName)).use { out ->
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    }

    /**
     * Neither this method nor getFilePath creates anything, and the path is returned whether or
     * not the file exists.
     */
    fun fileExists(folderName: String, fileName: String): Boolean = File(folder(folderName), fileName).exists()

    fun getFilePath(folderName: String, fileName: String): String = File(folder(folderName), fileName).absolutePath

}
