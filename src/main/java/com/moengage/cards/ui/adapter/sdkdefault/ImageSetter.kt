/*
 * Runnable that sets a possibly null bitmap on an image view whenever run, such as after
 * scaleBitmap posts it.
 */
package com.moengage.cards.ui.adapter.sdkdefault

import android.graphics.Bitmap
import android.widget.ImageView

class ImageSetter(
        private val imageView: ImageView,
        private val actualBitmap: Bitmap?) : Runnable {

    override fun run() {
        imageView.setImageBitmap(actualBitmap)
    }

}
