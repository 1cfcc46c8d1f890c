/*
 * On finger-down, starts a plain-text drag whose label and single item are both the option text.
 * The touched view goes in as local state and is hidden, and any other action returns false.
 */
package app.ui.missingsound.factory

import android.content.ClipData
import android.content.ClipDescription
import android.view.MotionEvent
import android.view.View

class OptionTagTouchListener(private val optionText: String) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val item = ClipData.Item(optionText)
            val clipData = ClipData(optionText, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)

            v?.startDragAndDrop(clipData, View.DragShadowBuilder(v), v, 0)
            // The view is hidden only after the drag starts, so the drag shadow is drawn from it
            // while it is still visible.
            v?.visibility = View.INVISIBLE
            return true
        }
        return false
    }
}
