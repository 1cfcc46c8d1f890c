/*
 * Links a text-to-speech utterance's end to the game's completion callback. The callback is posted
 * through the player's host activity so it runs on the main thread. A failed utterance ends the
 * same way.
 */
package app.game.callbacks

import android.speech.tts.UtteranceProgressListener

/**
 * Speech of a game's instruction: when the utterance is done (or fails), the completion callback
 * runs on the screen's main thread, as the players' callbacks do.
 */
class TtsProgressListener(
    private val player: AudioPlayerInterface,
    private val onComplete: (() -> Unit)?
) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {
        // With no callback, nothing is posted.
        onComplete?.let { player.getHostActivity().runOnUiThread(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        onDone(utteranceId)
    }
}
