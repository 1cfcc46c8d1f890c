/*
 * Turns each grid child into a square cell while RecyclerView asks for item offsets.
 */
package app.completeword

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.input.DimensionUtils

internal class GridSpacingDecoration(private val columns: Int, private val containerWidth: Double, private val itemMaxSize: Double) : RecyclerView.ItemDecoration() {
    private val spacing: Int = DimensionUtils.dpToPx(8)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        // Offsets stay empty; the gaps come from the child's margins and size, which are set
        // below.
        outRect.set(0, 0, 0, 0)
        val params = (view.layoutParams as RecyclerView.LayoutParams)
        // For example, 4 columns, a container width of 400 and a maximum size of 120 give min(100,
        // 120) = 100, a top margin of (120 - 100) / 2 = 10, and a width and height of 100 minus
        // two spacings.
        val itemSize = minOf(containerWidth / columns, itemMaxSize).toInt()
        params.setMargins(spacing, (((itemMaxSize - itemSize) / 2).toInt()), spacing, 0)
        params.width = itemSize - (spacing * 2)
        params.height = params.width
    }
}
