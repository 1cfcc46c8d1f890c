/*
 * Sizes every card from one given height and spaces the row of cards, with a double outer gap
 * before the first card and after the last, and the same top and bottom gap on every card.
 */
package app.live.detail

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ui.input.DimensionUtils

class CardSizeDecoration(
    private val size: Double
) : RecyclerView.ItemDecoration() {

    /**
     * Eight dp in pixels, the base unit of every gap below.
     */
    val spacing = DimensionUtils.dpToPx(8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val rLp = view.layoutParams as RecyclerView.LayoutParams
        rLp.absoluteAdapterPosition
        outRect.set(0, 0, 0, 0)
        (view.layoutParams as RecyclerView.LayoutParams).apply {
            // width is derived from the unrounded card height
            val cardHeight = size * 0.95
            // Example: size 200 gives cardHeight 190.0, so height 190 and width 152; these sizes
            // are written into the child's layout params on every offset pass.
            height = cardHeight.toInt()
            width = (cardHeight * 0.8).toInt()
        }
        val position = parent.getChildAdapterPosition(view)
        // A one-item list takes this first branch, so its only card gets the double left gap but
        // no right gap.
        if (position == 0) {
            outRect.set(spacing * 2, spacing, 0, spacing)
        } else if (position == state.itemCount -1) {
            outRect.set(0, spacing, spacing * 2, spacing)
        } else {
            outRect.set(0, spacing, 0, spacing)
        }
    }
}
