/*
 * Implements RippleSpec with a 1000 ms decelerating timing and two repeats by default. draw maps
 * the progress value to both the radius and the transparency of a single filled circle.
 */
package ripple.pulse

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

/**
 * a fading circle which grows from the hole radius to the ripple radius
 */
internal class HighlightEffect(

        val holeRadius: Float,

        val rippleRadius: Float,

        val color: Int,

        override val duration: Long = DEFAULT_DURATION,

        override val interpolator: TimeInterpolator = DECELERATE,

        override val repeatCount: Int = 2

) : RippleSpec {

    init {
        // Construction throws IllegalArgumentException unless holeRadius is strictly below
        // rippleRadius.
        require(holeRadius < rippleRadius) { "holeRadius should be bigger than rippleRadius." }
    }

    companion object {

        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(1000)!!

        val DECELERATE = DecelerateInterpolator(1F)

    }

    override fun draw(canvas: Canvas, point: PointF, percent: Float, paint: Paint) {
        // Linear blend: with holeRadius 10, rippleRadius 30 and percent 0.5, the radius is 20.
        val radius = (rippleRadius - holeRadius) * percent + holeRadius
        // Opacity falls from 255 to 0. At percent 0.5 it is 127.5, which is truncated to 127.
        val alpha = 255F - percent * 255F
        paint.color = color
        paint.alpha = alpha.toInt()
        canvas.drawCircle(point.x, point.y, radius, paint)
    }

}
