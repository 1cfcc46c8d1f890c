/*
 * Callback that receives a finished digital-ink recognition result.
 */
package app.recognition.ink

import com.google.mlkit.vision.digitalink.RecognitionResult

fun interface InkRecognitionCallback {
    fun onRecognitionResult(result: RecognitionResult)
}
