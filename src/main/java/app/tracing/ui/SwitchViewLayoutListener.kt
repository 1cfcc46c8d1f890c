/*
 * One-shot layout listener: on the first layout change it unregisters itself, then makes the
 * tracing screen's switch-view button visible.
 */
package app.tracing.ui

import android.view.View
import com.ralrorix.draw.ui.TracingActivity

class SwitchViewLayoutListener(private val activity: TracingActivity) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        activity.binding.switchViewBtn.visibility = View.VISIBLE
    }
}
