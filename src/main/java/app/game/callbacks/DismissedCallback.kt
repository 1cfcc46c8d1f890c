/*
 * When the stars modal is dismissed, this calls either the activity's own dismissal handling or
 * the tracing host on screen.
 */
package app.game.callbacks

import app.core.state.TracingHost
import com.ralrorix.game.ui.FragmentDetailActivity

/**
 * Set on the stars modal when it attaches: its dismissal moves the game host on once the game is
 * completed, else the game goes on to its next task.
 */
class DismissedCallback(private val activity: FragmentDetailActivity) : () -> Unit {
    override fun invoke() {
        // Otherwise the last fragment that is a TracingHost is told its tracing is done. If there
        // is no such fragment, last throws NoSuchElementException.
        if (activity.moveToNextOnDismiss) activity.onDismissed()
        else (activity.supportFragmentManager.fragments.last { it is TracingHost } as TracingHost).onTracingDone()
    }
}
