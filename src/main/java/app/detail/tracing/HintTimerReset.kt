/*
 * Restarts the tracing hint countdown: it hides the done-button pointer if the binding and pointer
 * exist, then replaces any pending message 1 with a new one due after 5000 ms.
 */
package app.detail.tracing

import android.os.Handler
import app.animation.hideView
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment

class HintTimerReset(
  private val tracingFragment: TracingFragment
) : () -> Unit {
  override fun invoke() {
    tracingFragment.binding?.let { binding ->
      binding.tracingDoneBtnPointer?.let { pointer -> hideView(pointer) }
    }
    // Dropping the pending message first keeps one timer at a time, so calls at 0 s and 3 s lead
    // to a single message at 8 s.
    tracingFragment.handler.removeMessages(1)
    tracingFragment.handler.sendEmptyMessageDelayed(1, 5000L)
  }
}
