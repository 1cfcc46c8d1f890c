/*
 * Holds a message and writes it into the activity's overlay binding each time its target starts;
 * nothing happens when the target ends.
 */
package app.audio.player

import android.view.View
import com.ralrorix.video.ui.audio.AudioPlayerActivity
import com.takusemba.spotlight.OnTargetListener

/**
 * Shows a spotlight target's message in the audio player's instruction overlay when the target
 * appears.
 */
class AudioSpotlightTargetListener(
    private val activity: AudioPlayerActivity,
    private val text: String,
    private val view: View
) : OnTargetListener {
    override fun onStarted() {
        // The same overlay text view is reused for every target, so each start replaces the
        // previous message.
        activity.overlayBinding.messageText.text = text
    }

    override fun onEnded() {
    }
}
