package app.detail.player

import app.animation.applyDefaultOptions
import app.animation.setViewHidden
import com.ralrorix.zallenor.ui.activities.player.PlayerFragment
import g.i.a.d.n1
import java.util.concurrent.TimeUnit

class PlayerEventListener(private val fragment: PlayerFragment) : n1.e {
    override fun O(state: Int) {
        // The progress bar is shown only in state 2 and hidden in every other state.
        fragment.progressBar?.setViewHidden(state != 2)

        if (state == 4) {
            // Counts as finished only when the duration is positive and the position has reached
            // it.
            if (fragment.player.a() > 0 && fragment.player.a() <= fragment.player.X()) {
                fragment.onContentCleared()
                fragment.onContentLoaded()
                fragment.endTimeMillis = System.currentTimeMillis()

                // Null when no start time was recorded. Example: 65400 ms elapsed becomes 65
                // seconds.
                val totalTimeSecs =
                    fragment.startTimeMillis?.toLong()?.let { fragment.endTimeMillis!!.minus(it) }
                        ?.let { TimeUnit.MILLISECONDS.toSeconds(it).toFloat() }

                fragment.tracingCallback?.applyDefaultOptions(seconds = totalTimeSecs?.toLong())
            }
        }
    }


    override fun f(
        oldPosition: n1.f,
        newPosition: n1.f,
        reason: Int
    ) {
        // Only reason 0 counts as finishing an item; other position changes are ignored.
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
