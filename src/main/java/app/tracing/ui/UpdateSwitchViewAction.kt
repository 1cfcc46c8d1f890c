/*
 * Updates the switch-view button from a list. A non-empty list enables the button and fades it in
 * if it is already visible. An empty list fades it out.
 */
package app.tracing.ui

import android.view.View
import app.animation.fadeIn
import app.animation.fadeOut
import com.ralrorix.draw.ui.TracingActivity

class UpdateSwitchViewAction(private val activity: TracingActivity) :
    (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        if (list.isNotEmpty()) {
            if (activity.binding.switchViewBtn.visibility == View.VISIBLE) {
                activity.binding.switchViewBtn.fadeIn().subscribe()
            }
            activity.binding.switchViewBtn.isEnabled = true
        } else {
            // The enabled state is left as it was here; only the fade runs.
            activity.binding.switchViewBtn.fadeOut().subscribe()
        }
    }
}
