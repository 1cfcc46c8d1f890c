/*
 * Runs a CountDownTimer with one-second ticks over millisInFuture. Every tick and the finish look
 * the overlay up again from the fragment's current binding, so if the view is gone the display
 * steps do nothing, while onFinished is still called with true.
 */
package app.racing.ui

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrorix.game.ui.racinggame.RacingGameFragment

/**
 * The racing game's countdown before a race: each second it shows the seconds left in the
 * overlay's text view (tagged "countdown_timer_tv"); at the end it takes the overlay (tagged
 * "countdown_timer_layout") off the screen and starts the race through [onFinished].
 */
class FeedbackCountDownTimer(
    private val fragment: RacingGameFragment,
    private val onFinished: (Boolean) -> Unit,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1_000L) {

    private val overlay: View?
        get() = (fragment.viewLifeCycleHelper.binding?.root as? ViewGroup)?.findViewWithTag("countdown_timer_layout")

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, rounded up: 2,999 ms shows 3.
        val secondsLeft = (millisUntilFinished + 999) / 1_000
        overlay?.findViewWithTag<TextView>("countdown_timer_tv")?.text = secondsLeft.toString()
    }

    override fun onFinish() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        onFinished(true)
    }
}
