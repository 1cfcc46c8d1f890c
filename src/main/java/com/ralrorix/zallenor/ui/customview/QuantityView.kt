/*
 * Keeps an integer count, starting at 1, and shows it as the view's text whenever it is assigned.
 */
package com.ralrorix.zallenor.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The quantity shown on the product screen: its plus and minus listeners set [quantity], and the
 * view shows it as its text.
 */
class QuantityView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    /**
     * The initializer writes the backing field directly, so the text follows the count only from
     * the first assignment on.
     */
    var quantity: Int = 1
        set(value) {
            field = value
            text = value.toString()
        }
}
