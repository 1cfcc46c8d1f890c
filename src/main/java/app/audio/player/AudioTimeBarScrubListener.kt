/*
 * Shares watchStartTime and listenedDuration with the play and pause dispatcher. Time is banked
 * when a scrub starts, and counting restarts when it stops.
 */
package app.audio.player

import com.google.android.exoplayer2.ui.TimeBar
import com.ralrorix.video.ui.audio.AudioPlayerActivity

/**
 * Keeps a scrub out of the time listened: the time played up to the scrub is added to the
 * activity's listenedDuration (seconds) when it starts, and counting starts again from where the
 * scrub stops.
 */
class AudioTimeBarScrubListener(private val activity: AudioPlayerActivity) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        // A scrub while paused adds nothing, since that time was banked on pause.
        if (activity.player.isPlaying) {
            // Thirty seconds of play before the scrub adds 30; part seconds are dropped.
            activity.listenedDuration += (System.currentTimeMillis() - activity.watchStartTime) / 1000
        }
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        // The clock restarts even when paused; pressing play resets it again anyway.
        activity.watchStartTime = System.currentTimeMillis()
    }
}
