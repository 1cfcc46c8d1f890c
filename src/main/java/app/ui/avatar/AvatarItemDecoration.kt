/*
 * Gives every avatar cell a 12 dp margin on each side and forces it square, sized so that
 * spanCount cells and their margins span width.
 */
package app.ui.avatar

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.animation.dp

class AvatarItemDecoration(private val width: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        outRect.set(0, 0, 0, 0)

        //calculate view height
        val layoutManager = view.layoutParams as RecyclerView.LayoutParams

        val itemMargin = 12.dp

        // Integer division, then both margins are removed. With width 1080 and spanCount 3, each
        // column gets 360; if itemMargin is 36 px, size is 288. spanCount must not be zero.
        val size = (width / spanCount) - (2 * itemMargin)

        outRect.set(
            itemMargin, itemMargin, itemMargin,
            itemMargin
        )
        layoutManager.height = size
        layoutManager.width = size
    }
}
