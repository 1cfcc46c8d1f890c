/*
 * Watches the main player and shows the fragment's progress bar only while it is buffering. When
 * playback reaches its end, or moves to the next item on its own, it reloads the content and
 * stamps endTimeMillis. It then reports the whole seconds elapsed since startTimeMillis to
 * tracingCallback.
 */
package app.detail.player

import app.animation.applyDefaultOptions
import app.animation.setViewHidden
import com.ralrorix.zallenor.ui.activities.player.PlayerFragment
import com.google.android.exoplayer2.Player
import java.util.concurrent.TimeUnit

class PlayerEventListener(private val fragment: PlayerFragment) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        // State 2 is Player.STATE_BUFFERING, and state 4 below is Player.STATE_ENDED.
        fragment.progressBar?.setViewHidden(state != 2)

        if (state == 4) {
            // Counts as finished only when the duration is known (positive) and the position has
            // reached it.
            if (fragment.player.duration > 0 && fragment.player.duration <= fragment.player.currentPosition) {
                fragment.onContentCleared()
                fragment.onContentLoaded()
                fragment.endTimeMillis = System.currentTimeMillis()

                // Null when startTimeMillis is null. For example, a start of 1000 and an end of
                // 62500 give 61500 ms, which toSeconds truncates to 61.
                val totalTimeSecs =
                    fragment.startTimeMillis?.toLong()?.let { fragment.endTimeMillis!!.minus(it) }
                        ?.let { TimeUnit.MILLISECONDS.toSeconds(it).toFloat() }

                fragment.tracingCallback?.applyDefaultOptions(seconds = totalTimeSecs?.toLong())
            }
        }
    }


    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Reason 0 is Player.DISCONTINUITY_REASON_AUTO_TRANSITION, and it is handled the same way
        // as reaching the end.
        if (reason == 0) {
            fragment.onContentCleared()
            fragment.onContentLoaded()
            fragment.endTimeMillis = System.currentTimeMillis()

            val totalTimeSecs = fragment.startTimeMillis?.toLong()
                ?.let { fragment.endTimeMillis!!.minus(it) }
                ?.let { TimeUnit.MILLISECONDS.toSeconds(it).toFloat() }

            fragment.tracingCallback?.applyDefaultOptions(seconds = totalTimeSecs?.toLong())
        }
    }
}
