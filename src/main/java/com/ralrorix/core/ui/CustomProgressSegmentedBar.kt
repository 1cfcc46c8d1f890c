/*
 * Custom view that draws segmentCount equal rectangles separated by a fixed 3 px gap and paints
 * the first `progress` of them again in the progress colour. The colour, alpha, count and progress
 * properties are plain fields read only in onDraw, so callers must call invalidate() after
 * changing them. Paths and paints are kept in pools indexed by segment, and initSegments grows
 * those pools to match segmentCount.
 */
package com.ralrorix.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.shared.core.ui.SegmentLayoutHelper

class CustomProgressSegmentedBar(context: Context, set: AttributeSet?) : View(context, set, 0) {
    var segmentColor = Color.parseColor("#CED6D9")
    var segmentAlpha = 255
    var segmentCount = 10
    private val segmentSpacing = 3f
    private val segmentPaths = mutableListOf<Path>()
    private val segmentPaints = mutableListOf<Paint>()

    var progress = 4
    var progressColor = Color.parseColor("#0085BA")
    var progressAlpha = 255

    private val progressPath = Path()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun initSegments() {
        // only adds the paths and paints still missing for the current segment count
        for (i in segmentPaths.size until segmentCount) {
            segmentPaths.add(Path())
            segmentPaints.add(Paint(Paint.ANTI_ALIAS_FLAG))
        }
    }

    private val layoutHelper = SegmentLayoutHelper()

    init {
        initSegments()
    }

    override fun onDraw(canvas: Canvas) {
        // Runs on every draw so that a segmentCount raised after construction has a path and paint
        // for each index before the loop reads them.
        initSegments()
        super.onDraw(canvas)

        val customProgressSegmentedBarWidth = width.toFloat()
        val customProgressSegmentedBarHeight = height.toFloat()

        for (i in 0 until segmentCount) {
            val segmentPath = segmentPaths[i]
            val segmentPaint = segmentPaints[i]

            // The width left after the gaps is split evenly. For example, 330 px with 10 segments
            // gives (330 - 9*3)/10 = 30.3 px, so segment 1 spans from 33.3 to 63.6.
            val segmentX =
                (customProgressSegmentedBarWidth - (segmentCount - 1) * segmentSpacing) / segmentCount
            val startX = i * (segmentX + segmentSpacing)
            val endX = (i + 1) * segmentX + i * segmentSpacing

            segmentPath.reset()
            segmentPath.moveTo(startX, 0f)
            segmentPath.lineTo(endX, 0f)
            segmentPath.lineTo(endX, customProgressSegmentedBarHeight)
            segmentPath.lineTo(startX, customProgressSegmentedBarHeight)
            segmentPath.close()

            segmentPaint.color = segmentColor
            segmentPaint.alpha = segmentAlpha
            canvas.drawPath(segmentPath, segmentPaint)
            // Segments with an index below progress get an overlay of the same rectangle. With
            // progress 4, indices 0 to 3 are filled; a value at or above segmentCount fills all of
            // them, and zero or less fills none.
            if (i <= progress - 1) {
                val progressX = (customProgressSegmentedBarWidth - (segmentCount - 1) *
                        segmentSpacing) / segmentCount
                val progressStartX = i * (progressX + segmentSpacing)
                val progressEndX = (i + 1) * progressX + i * segmentSpacing

                // One shared path is reset for each filled segment, which works because each
                // overlay is drawn before the next reset.
                progressPath.reset()
                progressPath.moveTo(progressStartX, 0f)
                progressPath.lineTo(progressEndX, 0f)
                progressPath.lineTo(progressEndX, customProgressSegmentedBarHeight)
                progressPath.lineTo(progressStartX, customProgressSegmentedBarHeight)
                progressPath.close()

                progressPaint.color = progressColor
                progressPaint.alpha = progressAlpha
                canvas.drawPath(progressPath, progressPaint)
            }
        }
    }
}
