package com.moengage.cards.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.Keep
import com.google.android.material.tabs.TabLayout
import logger.Logger

/**
 * Class to set the tab layout width
 */
@Keep
class MoETabLayout : TabLayout {
	/**
	 * Tag passed to Logger so errors from this widget can be told apart in the log.
	 */
	private val TAG : String = "MoETabLayout"
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	/**
	 * Sets each tab's minimum width before the normal measure pass, so that pass already sees the
	 * equal widths.
	 */
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		try {
			// Assumes the first child is the strip that holds the tabs; if the cast fails, the
			// catch below logs it and measuring still goes on.
			val tabstrip = getChildAt(0) as ViewGroup
			val tabcount = tabstrip.childCount
			if (tabcount != 0) {
				// Every tab gets an equal share of the screen width
				val widthRaw = context.resources.displayMetrics.widthPixels / tabcount

				for (i in 0 until tabcount) {
					val tabView = tabstrip.getChildAt(i)
					tabView.minimumWidth = widthRaw
				}
			}
		} catch (ex: Exception) {
			// A failure here only loses the equal widths; measuring must not stop.
			Logger.logError(StringBuilder(), TAG, " onMeasure() : ", ex)
		}

		// Runs even after an exception, so the layout is always measured.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
	}

}
