/*
 * Sizes cells through their layout params and margins rather than through item offsets, which stay
 * zero.
 */
package app.mimelia.listeners

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.input.DimensionUtils

/**
 * Sizes each of the [count] cells of a row as a square: an equal share of [containerWidth], at most
 * [itemSize]. The screen lowers [itemSize] (and redraws) when it shrinks the row.
 */
class ImageSizeDecoration(private val count: Int, private val containerWidth: Double, var itemSize: Double) :
    RecyclerView.ItemDecoration() {
    private val spacing: Int = DimensionUtils.dpToPx(4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets are cleared, so any spacing comes only from the margins set below.
        outRect.set(0, 0, 0, 0)
        val params = view.layoutParams as RecyclerView.LayoutParams
        // For example, a width of 900 for 3 cells with at most 250 gives cells of 250.
        val size = minOf(containerWidth / maxOf(count, 1), itemSize).toInt()
        params.setMargins(spacing, spacing, spacing, spacing)
        // The margins come out of the cell: if 4dp were 8px, a 250 cell gets a width of 234.
        params.width = size - spacing * 2
        params.height = params.width
    }
}
