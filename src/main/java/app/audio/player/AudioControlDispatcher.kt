/*
 * Keeps a running count of seconds listened on the activity through two of its fields.
 * watchStartTime marks when play was pressed, and listenedDuration grows by whole seconds on each
 * pause. The player's play state is changed only after the count is updated.
 */
package app.audio.player

import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.ralrorix.video.ui.audio.AudioPlayerActivity

/**
 * Counts the time listened through the player's own play and pause buttons: playing starts the
 * count, pausing adds the seconds played since then to the activity's listenedDuration.
 */
class AudioControlDispatcher(private val activity: AudioPlayerActivity) : DefaultControlDispatcher() {
    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        // Pressing play (re)starts the clock.
        if (playWhenReady) {
            activity.watchStartTime = System.currentTimeMillis()
        } else if (player.playWhenReady) {
            // Integer division drops part seconds: a 12,500 ms stretch adds 12.
            activity.listenedDuration += (System.currentTimeMillis() - activity.watchStartTime) / 1000
        }
        player.playWhenReady = playWhenReady
        // True reports the call as dispatched.
        return true
    }
}
