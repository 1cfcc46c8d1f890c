/*
 * Sets playWhenReady on the activity's player, so playback continues as soon as the player is
 * ready.
 */
package app.video.player

import com.ralrorix.video.ui.VideoPlayerActivity

/** Resumes the video once its interactive question is answered and the modal closes. */
class QuestionDismissListener(private val activity: VideoPlayerActivity) : () -> Unit {
    override fun invoke() {
        activity.player.playWhenReady = true
    }
}
