package app.model.download

import g.i.a.f.n.j_2
import g.i.h.a.c.d
import g.i.h.a.d.n.h
import java.util.Objects

class TranslationModelManager {
  private val remoteModelManager: d = d.a()
  private var remoteModel: g.i.h.b.a.a? = null

  /** Create a model manager for the given language tag.  */
  constructor(languageTag: String) {
    try {
      val modelIdentifier = g.i.h.b.a.b.a(languageTag)
      remoteModel = g.i.h.b.a.a.b(modelIdentifier!!).a()
    } catch (e: g.i.h.a.a) {
      timber.log.Timber.d("Failed to parse language '$languageTag'")
    }

  }

  /** Create a model manager for the given model.  */
  constructor(model: g.i.h.b.a.a) {
    remoteModel = model
  }

  /** Returns true if the model has been downloaded to the device.  */
  fun isDownloaded(): j_2<Boolean> {
    // A manager with no model reports false without asking any handler.
    return if (remoteModel == null) {
      g.i.a.f.b.a.D(false)
    } else {
      val model = remoteModel!!
      g.i.a.f.b.a.n(model, "RemoteModel cannot be null")
      // Look up the handler registered for this model type and ask it
      val taskProvider = remoteModelManager.a[model.javaClass]
      // Fails fast if no handler is registered for this model's class.
      Objects.requireNonNull(taskProvider, "null reference")
      (taskProvider.get() as h).b(model)
    }
  }

}
