/*
 * ImageDecoder yields an animated drawable for animated formats and a still one otherwise. Only
 * the animated one is Animatable, so only it is started.
 */
package com.ralrorix.core.util

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import timber.log.Timber

/**
 * An image view that plays an animated GIF resource, such as the card loader's animation.
 */
class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Shows the GIF and starts it; a resource that cannot be decoded as one is shown still. */
    fun setGifImageResource(resId: Int) {
        val drawable = try {
            ImageDecoder.decodeDrawable(ImageDecoder.createSource(resources, resId))
        } catch (e: Exception) {
            // A decode failure is logged at debug level and falls back to the plain resource path.
            Timber.d(e, "not an animated image: %d", resId)
            null
        }
        if (drawable == null) {
            // setImageResource lets the view load the resource itself, so a still image or vector
            // still shows.
            setImageResource(resId)
            return
        }
        setImageDrawable(drawable)
        (drawable as? Animatable)?.start()
    }
}
