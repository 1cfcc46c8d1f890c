/*
 * Pinch zoom for one image: every touch on the image goes to a scale detector, whose callback
 * multiplies a running scale kept in the activity and applies it to both axes of the view.
 */
package com.ralrorix.zallenor.ui.storefront

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.image.loadUrl
import app.storefront.listeners.ZoomCloseClickListener
import app.ui.binding.ActivityProductImageZoomBinding

/**
 * Shows one product image (the "url" extra) full screen; pinching scales it between its own
 * size and four times that. The close button finishes the screen.
 */
class ProductImageZoomActivity : AppCompatActivity() {

    val binding: ActivityProductImageZoomBinding by lazy {
        ActivityProductImageZoomBinding.inflate(layoutInflater)
    }

    /**
     * Running zoom factor, where 1 is the image's laid-out size; it carries over from one gesture
     * to the next.
     */
    private var scale = 1f

    private val scaleDetector by lazy {
        ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Each step multiplies by the gesture's factor and then clamps, so at 3.5 a factor
                // of 1.5 gives 5.25, which is kept at 4.
                scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
                binding.zoomImage.scaleX = scale
                binding.zoomImage.scaleY = scale
                return true
            }
        })
    }

    /**
     * The touch listener does not call performClick, which lint would otherwise flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.zoomImage.loadUrl(intent?.getStringExtra("url"))
        binding.zoomImage.setOnTouchListener { _: View, event: MotionEvent ->
            scaleDetector.onTouchEvent(event)
        }
        binding.closeBtn.setOnClickListener(ZoomCloseClickListener(this))
    }
}
