package app.recognition.ink

/** Listeners of recognition results are the same callbacks the recognizer client takes. */
typealias RecognitionListener = InkRecognitionCallback
