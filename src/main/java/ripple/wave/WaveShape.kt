package ripple.wave

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 * a [WaveShape] draws a shape that grows with the animation progress
 */
interface WaveShape {

    /**
     * how long one wave lasts.
     */
    val duration: Long

    /**
     * the timing curve of the wave
     */
    val interpolator: TimeInterpolator

    /**
     * the shape of ripple should be drawn
     */
    fun draw(canvas: Canvas, point: PointF, percent: Float, paint: Paint)

}
