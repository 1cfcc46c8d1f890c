package app.recognition.ink

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.digitalink.DigitalInkRecognizer
import com.google.mlkit.vision.digitalink.Ink
import com.google.mlkit.vision.digitalink.RecognitionContext
import com.google.mlkit.vision.digitalink.RecognitionResult
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class InkSession(
    val recognizer: DigitalInkRecognizer?,
    val ink: Ink,
    val recognitionContext: RecognitionContext,
) {
    /**
     * Atomic, so the flags can be read and updated from several threads without locking.
     */
    val isStarted = AtomicBoolean(false)
    val cancelled = AtomicBoolean(false)

    var request: InkRequest? = null
    var recognitionCallback: InkRecognitionCallback? = null

    /** Set once a recognition result has come back for this ink. */
    val isDone = AtomicBoolean(false)

    /** The ink with the text of the top candidate, once recognized. */
    var result: RecognizedInk? = null

    /**
     * Recognizes the ink; the task ends with the top candidate's text (handed to the callback by
     * RecognitionResultHandler, not once cancelled), or with null when there is no recognizer.
     */
    @Suppress("UNCHECKED_CAST")
    fun run(): Task<String?> {
        isStarted.set(true)
        Timber.i("RecoTask.run")
        val recognizer = recognizer ?: return Tasks.forResult(null)
        return recognizer.recognize(ink, recognitionContext)
            .onSuccessTask(RecognitionResultHandler(this) as SuccessContinuation<RecognitionResult, String?>)
    }

    class RecognizedInk(
        val ink: Ink,
        val text: String?,
    )

    class InkRequest(
        ink: Ink,
        val languageTag: String?,
    )
}
