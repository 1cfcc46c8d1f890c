package app.ui.matchfollowing.factory

import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.view.DragEvent
import android.view.View
import app.game.ui.puzzle.zigsaw.PuzzlePart
import app.ui.matchfollowing.factory.PuzzleAdapter.PuzzleViewHolder

/**
 * Drop target for one puzzle part: a drop reports the dragged item's value and this target part to
 * the adapter's listener.
 */
class PuzzleDragListener(val viewHolder: PuzzleViewHolder, val puzzlePart: PuzzlePart) : View.OnDragListener {
    override fun onDrag(v: View, event: DragEvent): Boolean {
        timber.log.Timber.e("view is ${v.id} and event is $event")
        // Handles each of the expected events
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED //signal for the start of a drag and drop operation.
            -> {
                // Accepts the drag only if it carries plain text
                return event.clipDescription.hasMimeType(MIMETYPE_TEXT_PLAIN)
            }
            DragEvent.ACTION_DRAG_ENTERED //the drag shadow has entered the bounding box of the View
            -> {
                // Invalidates the view to force a redraw
                v.invalidate()
            }
            DragEvent.ACTION_DRAG_LOCATION  //the drag shadow has moved within the bounding box of the View
            -> {

            }
            DragEvent.ACTION_DRAG_EXITED    //the user has moved the drag shadow outside the bounding box of the View
            -> {

// Invalidates the view to force a redraw
                v.invalidate()

// Gets the View object from the drag item
// Sets the View's visibility back to normal
                (event.localState as View).visibility = View.VISIBLE

            }
            DragEvent.ACTION_DROP //drag shadow has been released,the drag point is within the bounding box of the View
            -> {
                // Only the first clip item is read; the touch listener puts the dragged part's
                // position there as text.
                val item = event.clipData.getItemAt(0)

                // The dropped item carries the dragged part's position as text
                try {

                    // A non-numeric text makes toInt throw, and the catch below logs it instead of
                    // crashing the drag; a null listener drops silently.
                    viewHolder.adapter.listener?.onPartDropped(puzzlePart, item.text.toString().toInt())
                } catch (e: Throwable) {
                    timber.log.Timber.e(e, "error while view Dropped")
                }
            }
            // Every view that accepted the drag gets this, so the dragged view is shown again even
            // when no drop landed.
            DragEvent.ACTION_DRAG_ENDED //the drag and drop operation has concluded
            -> {
                // Invalidates the view to force a redraw
                v.invalidate()
                // Gets the View object from the drag item
                // Sets the View's visibility back to normal
                (event.localState as View).visibility = View.VISIBLE
            }
            else -> return false
        }
        // Returning true from STARTED-accepted events keeps this view receiving later drag events.
        return true
    }

}
