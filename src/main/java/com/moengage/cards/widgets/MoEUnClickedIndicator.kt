/*
 * A small custom view that draws a filled, anti-aliased circle centred in its bounds, sized 8dp
 * square unless the parent's measure spec says otherwise.
 */
package com.moengage.cards.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The dot on a card the user has not clicked yet.
 */
class MoEUnClickedIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2F80ED") }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 8dp converted to pixels and truncated; for example, density 2.75 gives 22. resolveSize
        // keeps this value unless the spec is EXACTLY, or AT_MOST with a smaller limit.
        val size = (8 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The smaller side sets the radius, so a non-square view still draws a circle that fits
        // inside it; for example, 30 by 20 gives a radius of 10.
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
