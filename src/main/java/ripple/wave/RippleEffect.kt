/*
 * A WaveShape that draws a filled circle centred on the point. By default it spreads over 500 ms
 * with a decelerating curve.
 */
package ripple.wave

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

/**
 * a circle which spreads out from the given point
 */
class RippleEffect(

        val scale: Float,

        override val duration: Long = DEFAULT_DURATION,

        override val interpolator: TimeInterpolator = DECELERATE

) : WaveShape {

    companion object {

        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500)!!

        val DECELERATE = DecelerateInterpolator(2F)

    }

    override fun draw(canvas: Canvas, point: PointF, percent: Float, paint: Paint) {
        // The radius grows linearly with progress; for example, with scale 100 and percent 0.25 it
        // is 25.
        canvas.drawCircle(point.x, point.y, percent * scale, paint)
    }

}
