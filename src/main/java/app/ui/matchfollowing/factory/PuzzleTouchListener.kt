/*
 * Starts dragging a puzzle row on finger-down. The clip item carries the part's position as plain
 * text, which the drop side parses back into an int, and the clip label is the holder's adapter
 * position. The row view is passed as local state and hidden, and the drop listener makes it
 * visible again.
 */
package app.ui.matchfollowing.factory

import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.view.MotionEvent
import android.view.View
import app.game.ui.puzzle.zigsaw.PuzzlePart
import app.ui.matchfollowing.factory.PuzzleAdapter.PuzzleViewHolder

class PuzzleTouchListener(val puzzlePart: PuzzlePart, val viewHolder: PuzzleViewHolder) : View.OnTouchListener {
    override fun onTouch(v: View?, motionEvent: MotionEvent?): Boolean {
        timber.log.Timber.i("Touch Event is view:$v and motionEvent:$motionEvent")
        if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
            val item = ClipData.Item(puzzlePart.position.toString())
            val clipData = ClipData(viewHolder.adapterPosition.toString(), arrayOf(MIMETYPE_TEXT_PLAIN), item)
            v?.startDragAndDrop(clipData, View.DragShadowBuilder(v), v, 0)
            v?.visibility = View.INVISIBLE
            return true
        }
        // Only ACTION_DOWN is consumed, and all other touch events pass through.
        return false
    }

}
