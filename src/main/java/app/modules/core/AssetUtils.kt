package app.modules.core

import android.content.Context
import app.animation.readAssetFile

/** Reads the app's bundled asset files. */
object AssetUtils {
    /** The text of the asset [fileName]. */
    @JvmStatic
    fun readAssetFile(context: Context, fileName: String): String = context.readAssetFile(fileName)
}
