/*
 * Callback that resumes the activity's player by setting playWhenReady to true.
 */
package app.audio.player

import com.ralrorix.video.ui.audio.AudioPlayerActivity

class SubsEndedDismissedReference(private val activity: AudioPlayerActivity) :
    () -> Unit {
    override fun invoke() {
        activity.player.playWhenReady = true
    }
}
