/*
 * Spotlight target listener for the library step of the tutorial. When the step starts, it sets
 * the shared overlay message to the library hint. It then offsets that message vertically from the
 * book button, using the message's wrapped height.
 */
package app.tracing.listeners

import android.widget.FrameLayout
import app.animation.calcPopupOffsetY
import app.animation.measureWrappedHeight
import app.ui.trace.binding.FragmentTraceBinding
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import com.ralrorix.zallenor.R
import com.takusemba.spotlight.OnTargetListener

class LibraryHintPositioner(
    private val fragment: TracingFragment,
    private val viewBinding: FragmentTraceBinding,
) : OnTargetListener {
    override fun onStarted() {
        // The anchor height is 1.5 times the book button's height, so an 80 px button gives 120.
        // The margin applies only to FrameLayout params.
        fragment.overlayBinding.message.setText(fragment.getString(R.string.tracing_screen_library_message))
        (fragment.overlayBinding.message.layoutParams as? FrameLayout.LayoutParams)?.setMargins(
            0,
            viewBinding.bookBtn.calcPopupOffsetY(
                anchorViewHeight = (viewBinding.bookBtn.height * 1.5).toInt(),
                targetViewHeight = fragment.overlayBinding.message.measureWrappedHeight(),
            ),
            0,
            0,
        )
    }

    /**
     * The step leaves nothing to undo when it ends.
     */
    override fun onEnded() {}
}
