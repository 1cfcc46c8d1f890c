/*
 * Spotlight target listener for whichever view it is given, used for the switch-view step. When
 * the step starts, it sets the overlay message to the content hint. It then positions the message
 * below that anchor using 1.5 times the anchor's height.
 */
package app.tracing.listeners

import android.view.View
import android.widget.FrameLayout
import app.animation.calcPopupOffsetY
import app.animation.measureWrappedHeight
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import com.ralrorix.zallenor.R
import com.takusemba.spotlight.OnTargetListener

class OverlayHintPositioner(
    private val fragment: TracingFragment,
    private val anchorView: View,
) : OnTargetListener {
    override fun onStarted() {
        // The message text and margin are both rewritten here because the overlay binding is
        // shared by every step, so each step's start overwrites the previous step's text and
        // position.
        fragment.overlayBinding.message.setText(fragment.getString(R.string.tracing_screen_content_message))
        (fragment.overlayBinding.message.layoutParams as? FrameLayout.LayoutParams)?.setMargins(
            0,
            anchorView.calcPopupOffsetY(
                anchorViewHeight = (anchorView.height * 1.5).toInt(),
                targetViewHeight = fragment.overlayBinding.message.measureWrappedHeight(),
            ),
            0,
            0,
        )
    }

    override fun onEnded() {}
}
