/*
 * A pulse frame supplies its timing, its repeat count, and a drawing routine for a given progress.
 */
package ripple.pulse

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

internal interface RippleSpec {

    val duration: Long

    val interpolator: TimeInterpolator

    val repeatCount: Int

    fun draw(canvas: Canvas, point: PointF, percent: Float, paint: Paint)

}
