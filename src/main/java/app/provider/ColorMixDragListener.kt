/*
 * Acts on drags over the colour-mix target, which it redraws while a drag is inside it; each drop
 * goes to the fragment and to ColorMixViewModel, and a true answer from the view model finishes
 * the activity.
 */
package app.provider

import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import app.animation.applyDefaultOptions
import com.ralrorix.game.ui.colorMix.ColorMixFragment

/**
 * Drop target of the colour-mix game: takes a dragged colour option (its hex code as plain text),
 * hands it to the view model, and reports the activity done when it is the mixed colour asked for.
 */
class ColorMixDragListener(private val fragment: ColorMixFragment) : View.OnDragListener {
    override fun onDrag(v: View, event: DragEvent): Boolean {
        return when (event.action) {
            // Answering false here for anything but plain text means this view gets no more events
            // from that drag, including the drop.
            DragEvent.ACTION_DRAG_STARTED ->
                event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
            DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_LOCATION -> {
                v.invalidate()
                true
            }
            DragEvent.ACTION_DROP -> {
                // Clip data is only present on ACTION_DROP; the first item's text is the hex code,
                // for example "#00FF00".
                val hexCode = event.clipData.getItemAt(0).text.toString()
                fragment.answerText = hexCode
                // True comes back only for the first right drop, so applyDefaultOptions runs once;
                // a null content item skips it.
                if (fragment.colorMixViewModel().onColorDropped(hexCode)) {
                    fragment.getContentItem()?.applyDefaultOptions()
                }
                // A wrong colour goes back to the options.
                (event.localState as? View)?.visibility = View.VISIBLE
                true
            }
            // Whether the drag was dropped elsewhere or cancelled, the dragged view, if localState
            // holds one, is shown again.
            DragEvent.ACTION_DRAG_ENDED, DragEvent.ACTION_DRAG_EXITED -> {
                v.invalidate()
                (event.localState as? View)?.visibility = View.VISIBLE
                true
            }
            else -> false
        }
    }
}
