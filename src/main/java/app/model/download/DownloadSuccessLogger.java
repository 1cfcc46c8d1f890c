/*
 * Shared success continuation for the model download task: it ignores the Void result, logs a
 * debug line and returns an already completed Task holding a fixed message.
 */
package app.model.download;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class DownloadSuccessLogger implements SuccessContinuation {
    public static final DownloadSuccessLogger instance = new DownloadSuccessLogger();

    @Override
    public final Task then(Object obj) {
        Void result = (Void) obj;
        timber.log.Timber.d("Model download succeeded.", new Object[0]);
        return com.google.android.gms.tasks.Tasks.forResult("Downloaded model successfully");
    }
}
