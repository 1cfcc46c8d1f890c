/*
 * Shared, stateless failure callback for the model download task: it logs the exception at error
 * level with Timber, its text appended to a fixed message.
 */
package app.model.download;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFailureLogger implements OnFailureListener {
    public static final DownloadFailureLogger instance = new DownloadFailureLogger();

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "e");
        timber.log.Timber.e(exception, Intrinsics.stringPlus("Error while downloading the model: ", exception), new Object[0]);
    }
}
