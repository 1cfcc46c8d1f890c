package app.recognition.ink

import lantatec.recognition.RecognitionResult

/**
 * Single-method callback that hands a RecognitionResult to its listener.
 */
fun interface InkRecognitionCallback {
    fun onRecognitionResult(result: RecognitionResult)
}
