/*
 * Starts a drag when a puzzle cell is touched down, passing its adapter position as plain text.
 * The touched view is both the drag shadow and the local state, and it is hidden until the drag
 * listener shows it again.
 */
package app.game.ui.puzzle.zigsaw

import android.content.ClipData
import android.content.ClipDescription
import android.view.MotionEvent
import android.view.View

class PuzzleTouchListener(private val holder: PuzzlePartAdapter.PieceViewHolder) : View.OnTouchListener {

  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    // Only ACTION_DOWN is consumed; all other events return false.
    if (event?.action == MotionEvent.ACTION_DOWN) {
      val item = ClipData.Item(holder.adapterPosition.toString())
      val dragData = ClipData(
        holder.adapterPosition.toString(),
        arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
        item)
      v?.startDragAndDrop(dragData, View.DragShadowBuilder(v), v, 0)
      v?.visibility = View.INVISIBLE
      return true
    } else {
      return false
    }
  }
}
