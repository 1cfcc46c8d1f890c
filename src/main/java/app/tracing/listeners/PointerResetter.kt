/*
 * Hides the done-button pointer and restarts its delayed reappearance on the fragment's main
 * handler.
 */
package app.tracing.listeners

import app.animation.hideView
import app.ui.trace.binding.FragmentTraceBinding
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment

class PointerResetter(
    private val viewBinding: FragmentTraceBinding,
    private val fragment: TracingFragment,
) : () -> Unit {
    override fun invoke() {
        viewBinding.tracingDoneBtnPointer.hideView()
        // Removing any pending message 1 before queuing a new one leaves a single delayed message,
        // so each call restarts the 5000 ms wait instead of stacking several.
        fragment.mainHandler.removeMessages(1)
        fragment.mainHandler.sendEmptyMessageDelayed(1, 5000)
    }
}
