/*
 * Holds the digital-ink setup for one language tag. The model is resolved lazily, once, and the
 * same instance is shared by the recognizer client and the model download manager, so neither is
 * built until it is first read. The callback, session and recognizing flag are plain slots that
 * callers set and read.
 */
package app.recognition.ink

import app.model.download.TranslationModelManager
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.digitalink.DigitalInkRecognition
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel
import com.google.mlkit.vision.digitalink.ModelIdentifier as DigitalInkRecognitionModelIdentifier
import com.google.mlkit.vision.digitalink.DigitalInkRecognizerOptions
import timber.log.Timber

class InkRecognizerClient(languageTag: String) {
    var recognitionCallback: InkRecognitionCallback? = null

    var recognitionTask: InkSession? = null

    var isRecognizing = false

    /**
     * If the library rejects the tag with MlKitException, the error is logged and the model is
     * null.
     */
    private val model by lazy {
        try {
            val modelHandle = DigitalInkRecognitionModelIdentifier.fromLanguageTag(languageTag)
            DigitalInkRecognitionModel.builder(modelHandle!!).build()
        } catch (e: MlKitException) {
            Timber.e("Failed to parse language '$languageTag'")
            null
        }
    }

    /**
     * Reading this first triggers resolution of the model, if no other property has already done
     * so.
     */
    val recognizer by lazy {
        DigitalInkRecognition.getClient(
            DigitalInkRecognizerOptions.builder(model).build()
        )
    }

    val downloadManager by lazy {
        TranslationModelManager(model)
    }
}
