package app.game.callbacks

import com.ralrorix.game.ui.FragmentDetailActivity

/** Set on the stars modal when it attaches: its dismissal moves the game host on. */
class DismissedCallback(private val activity: FragmentDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.onDismissed()
    }
}
