/*
 * Callback that resumes playback by setting playWhenReady on the activity's player.
 */
package app.audio.player

import com.ralrorix.video.ui.audio.AudioPlayerActivity

class ResumePlaybackAction(private val activity: AudioPlayerActivity) : () -> Unit {
    override fun invoke() {
        activity.player.playWhenReady = true
    }
}
