/*
 * Handles drops on a draggable puzzle cell: the dragged piece swaps places with the piece under
 * the drop. After each drop it checks whether every piece is at its correct index and, if so,
 * calls the adapter's solved callback. It reads the source index from the clip data set by
 * PuzzleTouchListener and uses the dragged view passed as local state.
 */
package app.game.ui.puzzle.zigsaw

import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import java.util.Collections

class PuzzleDragListener(private val holder: PuzzlePartAdapter.PieceViewHolder) : View.OnDragListener {

  override fun onDrag(v: View, event: DragEvent): Boolean {
    return when (event.action) {
      // Returning true only for plain-text clips is what lets this view receive the drag's later
      // events.
      DragEvent.ACTION_DRAG_STARTED -> {
        event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
      }
      DragEvent.ACTION_DRAG_ENTERED -> {
        v.invalidate()
        true
      }
      DragEvent.ACTION_DROP -> {
        // The clip text holds the source adapter position written by the touch listener, e.g. "3"
        // becomes 3.
        val fromPosition = event.clipData.getItemAt(0).text.toString().toInt()
        val adapter = holder.adapter
        val position = holder.adapterPosition
        Collections.swap(adapter.pieces, fromPosition, position)
        // Solved when each index equals the piece's correct index; for example [0, 2, 1] after
        // swapping indices 1 and 2 becomes [0, 1, 2].
        var solved = true
        adapter.pieces.forEachIndexed { index, piece ->
          if (index != piece.position) {
            solved = false
          }
        }
        if (solved) adapter.solvedCallback?.onSolved()
        // Both swapped cells are notified so they rebind with their new bitmaps.
        adapter.notifyItemChanged(fromPosition)
        adapter.notifyItemChanged(position)
        true
      }
      // The dragged view was hidden when the drag began, so it is shown again here and on exit.
      DragEvent.ACTION_DRAG_ENDED -> {
        v.invalidate()
        (event.localState as View).visibility = View.VISIBLE
        true
      }
      DragEvent.ACTION_DRAG_LOCATION -> true
      DragEvent.ACTION_DRAG_EXITED -> {
        v.invalidate();
        (event.localState as View).visibility = View.VISIBLE
        true
      }
      else -> false
    }
  }
}
