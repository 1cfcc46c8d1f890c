package app.home.actions

import android.view.View

/**
 * Sets the overlay width to [widthPercent] percent of 84% of the card width.
 */
class WidthAdjuster(
    private val view: View,
    private val holder: HomeItemViewHolder,
    private val widthPercent: Double
) : Runnable {

    /**
     * Runs after layout so cardView.width is measured; before that the width reads 0.
     */
    override fun run() {
        holder.binding.overlayView.run {
            // Example: card width 500 and widthPercent 50 give 0.84 * 500 * 50 / 100 = 210 pixels.
            layoutParams.width = (0.84 * holder.binding.cardView.width * widthPercent / 100).toInt()
            requestLayout()
        }
    }
}
