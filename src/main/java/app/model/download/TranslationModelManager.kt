package app.model.download

import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface
import java.util.Objects

class TranslationModelManager {
  private val remoteModelManager: RemoteModelManager = RemoteModelManager.getInstance()
  private var remoteModel: com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel? = null

  /** Create a model manager for the given language tag.  */
  constructor(languageTag: String) {
    try {
      val modelIdentifier = com.google.mlkit.vision.digitalink.DigitalInkRecognitionModelIdentifier.fromLanguageTag(languageTag)
      remoteModel = com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel.builder(modelIdentifier!!).build()
    } catch (e: com.google.mlkit.common.MlKitException) {
      timber.log.Timber.d("Failed to parse language '$languageTag'")
    }

  }

  /** Create a model manager for the given model.  */
  constructor(model: com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel) {
    remoteModel = model
  }

  /** Returns true if the model has been downloaded to the device.  */
  fun isDownloaded(): Task<Boolean> {
    // A manager with no model reports false without asking any handler.
    return if (remoteModel == null) {
      com.google.android.gms.tasks.Tasks.forResult(false)
    } else {
      val model = remoteModel!!
      com.google.android.gms.common.internal.Preconditions.checkNotNull(model, "RemoteModel cannot be null")
      // The manager asks the handler registered for this model type.
      remoteModelManager.isModelDownloaded(model)
    }
  }

}
