package app.data;

import app.model.download.DownloadFailureLogger;
import app.model.download.DownloadSuccessLogger;
import app.model.download.TranslationModelManager;

import java.util.Objects;

/**
 * Starts a translation model download and reports the result to the emitter.
 */
public final class ModelDownloader implements io.reactivex.SingleOnSubscribe {
    public final TranslationModelManager downloadManager;

    public ModelDownloader(TranslationModelManager translationModelManager) {
        this.downloadManager = translationModelManager;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void a(io.reactivex.SingleEmitter emitter) {
        g.i.a.f.n.j_2 task;
        TranslationModelManager downloadManager = this.downloadManager;
        g.i.h.b.a.a remoteModel = downloadManager.remoteModel;
        // With no model selected, a failed task carrying a message is used, so the emitter still
        // gets an error.
        if (remoteModel == null) {
            task = g.i.a.f.b.a.D("Model not selected.");
        } else {
            g.i.h.a.c.d remoteModelManager = downloadManager.remoteModelManager;
            // Both conditions are false, so no extra download requirements are set.
            g.i.h.a.c.b conditions = new g.i.h.a.c.b(false, false);
            Objects.requireNonNull(remoteModelManager);
            g.i.a.f.b.a.n(remoteModel, "RemoteModel cannot be null");
            g.i.a.f.b.a.n(conditions, "DownloadConditions cannot be null");
            g.i.a.f.n.j_2 downloadTask;
            // Fails with a descriptive error, code 13, when no manager is registered for this
            // model type.
            if (remoteModelManager.a.containsKey(g.i.h.b.a.a.class)) {
                g.i.d.d0.b managerProvider = remoteModelManager.a.get(g.i.h.b.a.a.class);
                Objects.requireNonNull(managerProvider, "null reference");
                downloadTask = ((g.i.h.a.d.n.h) managerProvider.get()).a(remoteModel, conditions);
            } else {
                String simpleName = g.i.h.b.a.a.class.getSimpleName();
                // The builder is sized to the name plus 70 characters, room for the fixed message
                // text.
                String message = new StringBuilder(simpleName.length() + 70).append("Feature model '").append(simpleName)
                        .append("' doesn't have a corresponding modelmanager registered.").toString();
                downloadTask = g.i.a.f.b.a.C(new g.i.h.a.a(message, 13));
            }
            // Logging listeners are attached first; the emitter listeners below apply to both
            // paths.
            task = downloadTask.t(DownloadSuccessLogger.INSTANCE).f(DownloadFailureLogger.INSTANCE);
        }
        task.t(new EmitterCompleteListener(emitter)).f(new EmitterFailureListener2(emitter));
    }
}
