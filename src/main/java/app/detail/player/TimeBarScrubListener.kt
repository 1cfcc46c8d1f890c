package app.detail.player

import com.ralrorix.zallenor.ui.activities.player.PlayerFragment
import g.i.a.d.n2.t_2

class TimeBarScrubListener(private val fragment: PlayerFragment) : t_2.a {
    override fun a(timeBar: t_2, position: Long) {
    }

    override fun e(timeBar: t_2, position: Long, canceled: Boolean) {
        val scrubStopPosition = position
        // Example: scrub started at 10000 and stopped at 15000, so position moves forward by 5000.
        val difference = scrubStopPosition - fragment.scrubStartPosition

        fragment.positionMs = fragment.positionMs + difference
    }

    override fun u(timeBar: t_2, position: Long) {
        // The start is the player's position when scrubbing begins, the base for the offset.
        fragment.scrubStartPosition = fragment.player.X()
    }
}
