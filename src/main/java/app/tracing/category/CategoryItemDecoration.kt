/*
 * Sizes and spaces the cards of a category list. Every child gets 8dp margins and a size derived
 * from parentHeight, and the first and last children get an extra 24dp outer offset.
 */
package app.tracing.category

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.input.DimensionUtils

internal class CategoryItemDecoration(private val parentHeight: Double) : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		outRect.set(0, 0, 0, 0)

		// Set dynamic width and height
		val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val dp8 = DimensionUtils.dp(8)
        layoutParams.setMargins(dp8, dp8, dp8, dp8)
		// Height is 85% of parentHeight and width is 75% of that, truncated to Int; a parentHeight
		// of 400 gives height 340 and width 255.
		layoutParams.height = (parentHeight * 0.85).toInt()
		layoutParams.width = (parentHeight * 0.85 * 0.75).toInt()

		val currentPosition = parent.getChildAdapterPosition(view)

		// A list with one item only takes this first branch, so it gets no trailing 24dp right
		// offset.
		if (currentPosition == 0) {
			outRect.set(
				DimensionUtils.dp(24),
				DimensionUtils.dp(12),
				0,
				DimensionUtils.dp(24)
			)
		} else if (currentPosition == state.itemCount - 1) {
			// Apply right padding for the last item
			outRect.set(0, DimensionUtils.dp(12), DimensionUtils.dp(24), DimensionUtils.dp(24))
		} else {
			// Apply the padding for other items
			outRect.set(0, DimensionUtils.dp(12), 0, DimensionUtils.dp(24))
		}
	}
}
