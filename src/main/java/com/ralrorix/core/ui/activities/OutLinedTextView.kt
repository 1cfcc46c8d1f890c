/*
 * Draws its text twice on each onDraw: first as an outline in strokeColour at strokeWidth when
 * showOutline is set, then filled in the view's own text colour on top of it. Each setter requests
 * a new layout pass.
 */
package com.ralrorix.core.ui.activities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

class OutLinedTextView : MaterialTextView {

	var showOutline = true
		set(value) {
			field = value
			requestLayout()
		}

	var strokeColour = Color.BLACK
		set(value) {
			field = value
			requestLayout()
		}

	var strokeWidth: Float = 10.0f
		set(value) {
			field = value
			requestLayout()
		}

	constructor(context: Context) : super(context, null)
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	override fun onDraw(canvas: Canvas) {

		// Saved before the outline pass changes the text colour, and restored for the fill pass.
		val textColor = textColors.defaultColor

		if (showOutline) {
			setTextColor(strokeColour)
			paint.strokeWidth = strokeWidth
			paint.style = Paint.Style.STROKE
			super.onDraw(canvas)
		}

		setTextColor(textColor)
		// The paint keeps its stroke settings between passes and draws, so they are reset before
		// filling.
		paint.strokeWidth = 0f
		paint.style = Paint.Style.FILL
		super.onDraw(canvas)
	}
}
