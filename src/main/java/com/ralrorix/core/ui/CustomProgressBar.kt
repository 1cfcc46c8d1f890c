/*
 * Compound progress bar: a background track, a foreground fill whose width follows a fraction, and
 * an optional icon, all inflated from one layout. The track and fill colours and the icon's
 * visibility come from styled attributes at construction. setPercentage is the single sizing path.
 * setRecyclerview connects a RecyclerView so that both scrolling and item-change notifications
 * feed it a scroll fraction.
 */
package com.ralrorix.core.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.animation.setViewHidden
import app.ui.adapters.ScrollFractionListener
import com.ralrorix.zallenor.R
import kotlin.math.roundToInt

class CustomProgressBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private lateinit var foregroundView: View
    private lateinit var backgroundView: View
    private lateinit var icon: View

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflatedView = inflater.inflate(R.layout.layout_custom_progress_bar, this, false)
        addView(inflatedView)
        // Each required child is looked up, and construction fails if one is missing, with the
        // resource name in the message.
        val customProgressBackground = inflatedView.findViewById<View>(R.id.custom_progress_background)
            ?: throw missingView(inflatedView, R.id.custom_progress_background)
        val customProgressForeground = inflatedView.findViewById<View>(R.id.custom_progress_foreground)
            ?: throw missingView(inflatedView, R.id.custom_progress_foreground)
        val progressBarIcon = inflatedView.findViewById<View>(R.id.progress_bar_icon)
            ?: throw missingView(inflatedView, R.id.progress_bar_icon)
        foregroundView = customProgressForeground
        backgroundView = customProgressBackground
        icon = progressBarIcon
        // Attribute indices 0, 1 and 3 are read by position from the CustomProgressBar styleable.
        // If they are absent, the defaults are the translucent white track, the primary-colour
        // fill and a visible icon.
        context.obtainStyledAttributes(
            attrs, R.styleable.CustomProgressBar
        ).apply {
            backgroundView.setBackgroundColor(
                getColor(
                    0,
                    ResourcesCompat.getColor(
                        context.resources, R.color.alpha_60_white, null
                    )
                )
            )
            foregroundView.setBackgroundTintList(
                ColorStateList.valueOf(
                    getColor(
                        1,
                        ResourcesCompat.getColor(context.resources, R.color.colorPrimary, null),
                    )
                )
            )

            val showProgressIcon =
                getBoolean(3, true)
            icon.setViewHidden(!showProgressIcon)
            recycle()
        }
    }

    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Takes a fraction, not 0 to 100. With a 300 px track, 0.5 gives 150 px, while 0.05 gives 15
     * px, which is raised to 24. Before layout the track width is 0, so calls made then always
     * produce the 24 px minimum.
     */
    fun setPercentage(percentage: Double) {
        val layoutParams = foregroundView.layoutParams
        val fullWidth = backgroundView.width
        val width = fullWidth.toFloat() * percentage
        val newWidth = width.roundToInt()
        // the foreground never shrinks below a small visible stub
        layoutParams.width = if (newWidth < 24) 24 else newWidth
        foregroundView.requestLayout()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the tint
     * is expected in a form like "#RRGGBB".
     */
    fun setProgressBarTint(tint: String) {
        foregroundView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tint)))
    }

    /**
     * The RecyclerView's adapter must already be set, because the ?. call skips registering the
     * data observer when it is null. The scroll listener is added either way.
     */
    fun setRecyclerview(rv: RecyclerView) {
        rv.adapter?.registerAdapterDataObserver(
            ProgressScrollObserver(
                rv, this
            )
        )
        rv.addOnScrollListener(object : ScrollFractionListener() {
            override fun onScrollFraction(scrollFraction: Double) {
                setPercentage(scrollFraction)
            }
        })
    }
}
