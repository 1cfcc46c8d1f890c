/*
 * Adapts an ML Kit digital ink model download into an RxJava Single. On subscribe it reads the
 * model selected on the TranslationModelManager. With no model selected it builds a task that has
 * already failed; otherwise it starts a download and attaches the download success and failure
 * loggers. Either task then reports to the emitter, through EmitterCompleteListener on success and
 * SingleEmitterFailureListener on failure.
 */
package app.data;

import app.model.download.DownloadFailureLogger;
import app.model.download.DownloadSuccessLogger;
import app.model.download.TranslationModelManager;

import java.util.Objects;

public final class ModelDownloader implements io.reactivex.SingleOnSubscribe {
    public final TranslationModelManager downloadManager;

    public ModelDownloader(TranslationModelManager translationModelManager) {
        this.downloadManager = translationModelManager;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        com.google.android.gms.tasks.Task task;
        TranslationModelManager downloadManager = this.downloadManager;
        com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel remoteModel = downloadManager.remoteModel;
        // Building a failed task here instead of throwing lets the same listener wiring at the end
        // deliver the error to the subscriber.
        if (remoteModel == null) {
            task = com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Model not selected."));
        } else {
            com.google.mlkit.common.model.RemoteModelManager remoteModelManager = downloadManager.remoteModelManager;
            com.google.mlkit.common.model.DownloadConditions conditions = new com.google.mlkit.common.model.DownloadConditions(false, false);
            // requireNonNull throws NullPointerException if the manager field is null, before any
            // download starts.
            Objects.requireNonNull(remoteModelManager);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(remoteModel, "RemoteModel cannot be null");
            com.google.android.gms.common.internal.Preconditions.checkNotNull(conditions, "DownloadConditions cannot be null");
            com.google.android.gms.tasks.Task downloadTask;
            // The manager fails the task with code 13 when no manager is registered for this
            // model type.
            downloadTask = remoteModelManager.download(remoteModel, conditions);
            task = downloadTask.onSuccessTask(DownloadSuccessLogger.INSTANCE).addOnFailureListener(DownloadFailureLogger.INSTANCE);
        }
        // Each call to subscribe starts a new task, so every subscription makes its own download
        // attempt.
        task.onSuccessTask(new EmitterCompleteListener(emitter)).addOnFailureListener(new SingleEmitterFailureListener(emitter));
    }
}
