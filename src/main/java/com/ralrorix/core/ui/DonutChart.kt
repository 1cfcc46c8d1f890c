/*
 * Draws a ring of colored arcs, one per ArcSection, each sized by its ratio with fixed-degree gaps
 * between them, and shows the summed duration in the center and a subject and duration label
 * outside each arc. setSections fills the list, totals subMin and requests a redraw. onDraw lays
 * out the arcs and records each arc's start and sweep in arcRanges. onTouchEvent matches a tap's
 * distance and angle against those ranges, sets isTouched and touchIndex, and invalidates. The
 * next onDraw then draws that arc thicker, clears the flag and notifies listener.
 */
package com.ralrorix.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.input.DimensionUtils
import com.ralrorix.core.model.ArcSection
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import timber.log.Timber

class DonutChart(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val arcPaint = Paint()
        .apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 60f
            strokeCap = Paint.Cap.ROUND
        }

    private val labelPaint = Paint()
        .apply {
            textSize = 45f
            color = Color.parseColor("#646273")
        }

    private val subLabelPaint = Paint()
        .apply {
            textSize = 30f
            color = Color.parseColor("#A3A3A3")
        }

    private val spacing = 150
    private val sections = mutableListOf<ArcSection>()
    private var totalTime = 0L
    private var isDefault = false
    private var arcBounds: RectF? = null
    var touchIndex: Int = 0

    private var isTouched = false

    private val arcRanges = mutableListOf<Pair<Float, Float>>()
    var listener: OnArcSelectedListener? = null

    interface OnArcSelectedListener {
        fun onArcSelected(section: ArcSection)
    }

    /**
     * Hours are dropped when years are shown, minutes when days are shown, and seconds when hours
     * are shown. For example, 3725 gives 1h, 2m and 5s, but it prints "1h 2m " with a trailing
     * space. Zero or negative input prints "0 min", because Kotlin remainders keep the sign and so
     * every check fails.
     */
    fun formatDuration(seconds: Long): String {
        val years = seconds / (365 * 24 * 60 * 60)
        val days = (seconds % (365 * 24 * 60 * 60)) / (24 * 60 * 60)
        val hours = (seconds % (24 * 60 * 60)) / (60 * 60)
        val minutes = (seconds % (60 * 60)) / 60
        val remainingSeconds = seconds % 60

        var result = ""
        if (years > 0) result += "${years}y "
        if (days > 0) result += "${days}d "
        if (hours > 0 && years <= 0) result += "${hours}h "
        if (minutes > 0 && days <= 0) result += "${minutes}m "
        if (remainingSeconds > 0 && hours <= 0) result += "${remainingSeconds}s"
        return if (result.isEmpty()) "0 min" else result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (sections.isEmpty()) return

        // Leaves a total margin of toPx(spacing) around the ring, split evenly on each side, so
        // the outside labels have room.
        val radius =
            (min(width, height) - DimensionUtils.toPx(spacing)) / 2f
        val left = width * .5f - radius
        val top = height * .5f - radius
        val right = width * .5f + radius
        val bottom = height * .5f + radius

        // The bounds are set on the first draw only and then reused, so later size changes do not
        // move the ring. onTouchEvent relies on these bounds and ignores taps until they exist.
        arcBounds = arcBounds ?: RectF(left, top, right, bottom)

        labelPaint.textAlign = Paint.Align.CENTER
        labelPaint.isFakeBoldText = true
        subLabelPaint.textAlign = Paint.Align.CENTER

        // Draw total duration in the center
        val totalLabel = this.formatDuration(totalTime)
        canvas.drawText(
            totalLabel,
            arcBounds!!.centerX(),
            arcBounds!!.centerY() - 15,
            labelPaint,
        )
        canvas.drawText(
            "of learning",
            arcBounds!!.centerX(),
            arcBounds!!.centerY() + 35,
            subLabelPaint,
        )

        // Draw arcs
        var startAngle = 0f
        // The gap is (150 * 0.15).toInt() = 22 degrees. With three sections, 66 degrees are
        // reserved and 294 are shared by ratio. A single section gets the full 360.
        val gap = (spacing * .15).toInt()
        val totalWidths = sections.size * gap
        val availableAngle = 360 - if (sections.size <= 1) 0 else totalWidths

        arcRanges.clear()
        sections.forEachIndexed { index, section ->
            val sweepAngle = section.ratio * availableAngle
            val color = section.arcColor

            Timber.d(
                "arc is $section. arc color is ${section.arcColor}. Default color is ${Color.parseColor(
                    "#009B5A"
                )}"
            )

            // In default mode, alpha is forced to 50 and the RGB channels are kept, so every arc
            // is drawn faded.
            arcPaint.color =
                Color.argb(
                    if (isDefault) {
                        50
                    } else {
                        Color.alpha(color)
                    },
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color),
                )

            // Ranges are stored in section order, so an index found by onTouchEvent selects the
            // same section here.
            arcRanges.add(Pair(startAngle, sweepAngle))

            // The flag is cleared as soon as the selected arc is drawn, so it stays at 80px only
            // until the next redraw. The listener is called from inside onDraw.
            if (isTouched && index == touchIndex) {
                setTouched(false)
                arcPaint.strokeWidth = 80f
                labelPaint.isFakeBoldText = true
                listener?.onArcSelected(section)
            } else {
                arcPaint.strokeWidth = 60f
                labelPaint.isFakeBoldText = false
            }

            canvas.drawArc(arcBounds!!, startAngle, sweepAngle, false, arcPaint)

            // Draw labels outside the arc, at its middle angle
            val midAngle = startAngle + sweepAngle / 2f
            val angle = Math.toRadians(midAngle.toDouble())

            // Canvas angles run clockwise from three o'clock, so 0..180 is the lower half. Labels
            // there sit 120 below-offset instead of 60, while the horizontal offset is always 80.
            val labelOffset = if (midAngle.toInt() in 0..180) 120 else 60
            val subOffset = 50f

            val labelXOri = arcBounds!!.centerX() + (arcBounds!!.width() / 2f + 80) * cos(angle)
            val labelYOri = arcBounds!!.centerY() + (arcBounds!!.width() / 2f + labelOffset) * sin(angle)

            val labelX = labelXOri.toFloat()
            val labelY = labelYOri.toFloat()

            val a: Pair<Float, Float>
            val b: Pair<Float, Float>

            val px = 10f
            // Left-side labels are right-aligned and right-side labels left-aligned, so the text
            // extends away from the ring.
            if (midAngle.toInt() == 90 || midAngle.toInt() == 270) {
                // Align center for top and bottom
                labelPaint.textAlign = Paint.Align.CENTER
            } else if (midAngle.toInt() in 91..269) {
                // Align right for left side
                labelPaint.textAlign = Paint.Align.RIGHT
            } else {
                // Align left for right side
                labelPaint.textAlign = Paint.Align.LEFT
            }
            // In the upper half, the subject sits at labelY - 60 and the duration at labelY - 15.
            // In the lower half, the subject is at labelY and the duration 50 below it.
            if (midAngle.toInt() in 180..360) {
                // sign above the center
                a = Pair(labelX, labelY - subOffset - px)
                b = Pair(labelX, labelY - subOffset / 2 + px)
            } else {
                // sign below center
                a = Pair(labelX, labelY)
                b = Pair(labelX, labelY + subOffset)
            }

            canvas.drawText(section.subject, a.first, a.second, labelPaint)
            subLabelPaint.textAlign = labelPaint.textAlign
            canvas.drawText(formatDuration(section.subMin), b.first, b.second, subLabelPaint)

            // The gap is added after every arc, including the last.
            startAngle += sweepAngle + gap
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            if (action == MotionEvent.ACTION_DOWN) {
                if (arcBounds == null) {
                    // non-determined bounds
                    return@apply
                }

                // This is the width left by the last arc drawn, either 60 or 80, so the hit band
                // depends on which arc was drawn last.
                val arcStrokeWidth = this@DonutChart.arcPaint.strokeWidth
                // Touch ignored if touch outside and far from the curve.
                val dist = sqrt(
                    ((this.x - arcBounds!!.centerX()).pow(2) + (this.y - arcBounds!!.centerY()).pow(2))
                )
                // A tap counts only within half a stroke of the ring's radius, measured from the
                // center.
                if (abs(dist - arcBounds!!.width() / 2f) > arcStrokeWidth / 2f) {
                    return@apply
                }

                arcRanges.forEachIndexed { index, (startAngle, sweepAngle) ->
                    // Only an arc containing the touch angle is selected
                    val touchAngleDegr = atan2(
                        (this.y - arcBounds!!.centerY()).toDouble(),
                        (this.x - arcBounds!!.centerX()).toDouble(),
                    )
                        .let(Math::toDegrees)
                        .let {
                            // atan2 returns -180..180 in a y-down space, which matches the
                            // canvas's clockwise angles. For example, -90 becomes 270, so the
                            // result lines up with the stored start angles.
                            it
                                .toFloat() // Convert to float for comparison
                                .plus(360) // if arrive negative, add 360
                                .rem(360) // put the range between 0 and 360
                        }
                    // Taps in the gaps match no range. If ranges overlapped, the later index would
                    // win.
                    if (touchAngleDegr >= startAngle && touchAngleDegr <= startAngle + sweepAngle) {
                        // If successfully hit the arc of interest, we rerender to offset it a little
                        setTouched(true)
                        touchIndex = index
                        invalidate()
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * The new value is not redrawn by itself; it takes effect on the next onDraw.
     */
    fun setDefault(
        flag: Boolean
    ) {
        isDefault = flag
    }

    /**
     * The list is copied into the view. totalTime is the sum of subMin and is passed to
     * formatDuration as seconds.
     */
    fun setSections(newSections: List<ArcSection>) {
        sections.clear()
        sections.addAll(newSections)
        totalTime = sections.sumOf { it.subMin }
        invalidate()
    }

    /**
     * Does not invalidate by itself; onTouchEvent calls invalidate after setting it.
     */
    fun setTouched(flag: Boolean) {
        isTouched = flag
    }
}
