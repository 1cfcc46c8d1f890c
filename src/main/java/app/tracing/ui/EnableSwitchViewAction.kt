/*
 * Disables the tracing screen's switch-view button each time it is invoked. The tracing argument
 * is ignored.
 */
package app.tracing.ui

import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.draw.ui.TracingActivity

class EnableSwitchViewAction(private val activity: TracingActivity) :
    (Tracing?) -> Unit {
    override fun invoke(tracing: Tracing?) {
        activity.binding.switchViewBtn.isEnabled = false
    }
}
