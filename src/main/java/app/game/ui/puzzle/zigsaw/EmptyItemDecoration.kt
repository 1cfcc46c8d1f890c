/*
 * Gives every item zero offsets, so this decoration adds no spacing around any item.
 */
package app.game.ui.puzzle.zigsaw

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                              state: RecyclerView.State) {
    outRect.setEmpty()
  }
}
