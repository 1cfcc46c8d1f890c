/*
 * Called with no arguments by the question modal; it sets play-when-ready on the activity's
 * player.
 */
package app.audio.player

import com.ralrorix.video.ui.audio.AudioPlayerActivity

/** Resumes the song once its interactive question is answered and the modal closes. */
class QuestionDismissListener(private val activity: AudioPlayerActivity) : () -> Unit {
    override fun invoke() {
        activity.player.playWhenReady = true
    }
}
