/*
 * Measures how far the user drags the time bar and adds that offset to the fragment's positionMs.
 */
package app.detail.player

import com.ralrorix.zallenor.ui.activities.player.PlayerFragment
import com.google.android.exoplayer2.ui.TimeBar

class TimeBarScrubListener(private val fragment: PlayerFragment) : TimeBar.OnScrubListener {
    override fun onScrubMove(timeBar: TimeBar, position: Long) {
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        val scrubStopPosition = position
        // The start is the player position at scrub start. For example, a start of 10000 and a
        // stop of 25000 add 15000 ms, and cancelled scrubs count too.
        val difference = scrubStopPosition - fragment.scrubStartPosition

        fragment.positionMs = fragment.positionMs + difference
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        fragment.scrubStartPosition = fragment.player.currentPosition
    }
}
