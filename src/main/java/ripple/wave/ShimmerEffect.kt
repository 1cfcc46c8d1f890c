/*
 * A WaveShape that draws a rounded rectangle centred on the point. By default it grows over 500 ms
 * with a decelerating curve. Its size follows progress, while the corner radius stays fixed
 * throughout.
 */
package ripple.wave

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

/**
 * a rounded rectangle which grows out from the given point
 */
class ShimmerEffect(

        val height: Float,

        val width: Float,

        val cornerRadius: Float,

        override val duration: Long = DEFAULT_DURATION,

        override val interpolator: TimeInterpolator = DECELERATE

) : WaveShape {

    companion object {

        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500)!!

        val DECELERATE = DecelerateInterpolator(2F)

    }

    override fun draw(canvas: Canvas, point: PointF, percent: Float, paint: Paint) {
        // The half-extents scale with progress: with width 200, height 80 and percent 0.5, they
        // are 50 and 20, giving a 100 by 40 rectangle around the point.
        val halfWidth = width / 2F * percent
        val halfHeight = height / 2F * percent
        val centerX = point.x
        val centerY = point.y
        val rect = RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

}
