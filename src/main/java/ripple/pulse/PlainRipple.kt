/*
 * A RippleSpec with zero duration, linear timing and two repeats whose draw renders nothing. Any
 * of these can be overridden through the constructor.
 */
package ripple.pulse

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.LinearInterpolator
import java.util.concurrent.TimeUnit

internal class PlainRipple(

        override val duration: Long = NO_DELAY,

        override val interpolator: TimeInterpolator = LINEAR_INTERPOLATOR,

        override val repeatCount: Int = 2

) : RippleSpec {

    companion object {

        val NO_DELAY = TimeUnit.MILLISECONDS.toMillis(0)!!

        val LINEAR_INTERPOLATOR = LinearInterpolator()

    }

    /**
     * Leaves the canvas and paint untouched at every progress value.
     */
    override fun draw(canvas: Canvas, point: PointF, percent: Float, paint: Paint) {
    }

}
