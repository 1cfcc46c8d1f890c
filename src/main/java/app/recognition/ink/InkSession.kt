package app.recognition.ink

import lantatec.recognition.LantaTecRecognizer
import lantatec.recognition.Ink
import lantatec.recognition.RecognitionContext
import java.util.concurrent.atomic.AtomicBoolean

class InkSession(
    val recognizer: LantaTecRecognizer?,
    val ink: Ink,
    val recognitionContext: RecognitionContext,
) {
    /**
     * Atomic, so the flags can be read and updated from several threads without locking.
     */
    val isStarted = AtomicBoolean(false)
    val isStopped = AtomicBoolean(false)

    var request: InkRequest? = null
    var callback: InkRecognitionCallback? = null

    /** Set once a recognition result has come back for this ink. */
    val isDone = AtomicBoolean(false)

    /** The ink with the text of the top candidate, once recognized. */
    var result: RecognizedInk? = null

    class RecognizedInk(
        val ink: Ink,
        val text: String?,
    )

    class InkRequest(
        ink: Ink,
        val languageTag: String?,
    )
}
