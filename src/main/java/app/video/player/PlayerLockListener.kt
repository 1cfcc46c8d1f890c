/*
 * Pauses playback while a spotlight runs and resumes it when it ends, setting both the player's
 * and the activity's playWhenReady.
 */
package app.video.player

import com.ralrorix.video.ui.VideoPlayerActivity

internal class PlayerLockListener(private val activity: VideoPlayerActivity) : com.takusemba.spotlight.OnSpotlightListener {
    override fun onStarted() { // pause playback
        activity.player.playWhenReady = false
        activity.playWhenReady = false
    }

    override fun onEnded() { // resume playback
        activity.player.playWhenReady = true
        activity.playWhenReady = true
    }
}
