/*
 * Forwards text-to-speech progress to the fragment: a finished utterance and a failed one both
 * call onSpeechComplete, so the screen moves on either way, while a start does nothing.
 */
package app.completeword

import android.speech.tts.UtteranceProgressListener
import com.ralrorix.game.ui.completeword.CompleteTheWordFragment

internal class CompleteWordTtsListener(private val fragment: CompleteTheWordFragment) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {
        fragment.onSpeechComplete()
    }

    override fun onError(utteranceId: String?) {
        fragment.onSpeechComplete()
    }
}
