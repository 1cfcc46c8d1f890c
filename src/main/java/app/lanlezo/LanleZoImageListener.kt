/*
 * Handles the Glide bitmap load for the fragment. On failure it logs the first task's image URL
 * and hides the loader. On success it gives the bitmap to the fragment as outlineBitmap and runs
 * PaintViewCreator on the UI thread.
 */
package app.lanlezo

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralrorix.game.ui.lanlezo.LanleZoFragment
import timber.log.Timber

class LanleZoImageListener(private val fragment: LanleZoFragment) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        Timber.e(e, "LanleZo load Failed for ${fragment.currentBook.tasks[0].imageUrl}")
        fragment.hideLoader()
        // Returning false lets Glide go on with its usual failure handling.
        return false
    }
    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        val bitmap = resource
        bitmap?.let {
            fragment.outlineBitmap = bitmap
            fragment.requireActivity().runOnUiThread(PaintViewCreator(fragment))
        }
        // Returning true tells Glide the resource is handled, so it is not set on the target; a
        // null resource is ignored.
        return true
    }
}
