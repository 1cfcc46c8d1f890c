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
      val modelIdentifier = com.google.mlkit.vision.digitalink.ModelIdentifier.fromLanguageTag(languageTag)
      remoteModel = com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel.builder(modelIdentifier!!).build()
    } catch (e: com.google.mlkit.common.MlKitException) {
      timber.log.Timber.d("Failed to parse language '$languageTag'")
    }

  }

  /** Create a model manager for the given model.  */
  constructor(model: com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel?) {
    remoteModel = model
  }

  /** Returns true if the model has been downloaded to the device.  */
  fun checkIsModelDownloaded(): Task<Boolean> {
    // A manager with no model reports false without asking any handler.
    return if (remoteModel == null) {
      com.google.android.gms.tasks.Tasks.forResult(false)
    } else {
      val model = remoteModel!!
      Objects.requireNonNull(model, "RemoteModel cannot be null")
      // The manager asks the handler registered for this model type.
      remoteModelManager.isModelDownloaded(model)
    }
  }

  /**
   * Downloads the model; the task ends with a message once downloaded (or "Model not selected."
   * when the language has no model), or fails with the download's error, which is logged.
   */
  @Suppress("UNCHECKED_CAST")
  fun download(): Task<String?> {
    val model = remoteModel ?: return com.google.android.gms.tasks.Tasks.forResult("Model not selected.")
    return remoteModelManager.download(model, com.google.mlkit.common.model.DownloadConditions.Builder().build())
      .onSuccessTask(DownloadSuccessLogger.instance as com.google.android.gms.tasks.SuccessContinuation<Void?, String?>)
      .addOnFailureListener(DownloadFailureLogger.instance)
  }

}
