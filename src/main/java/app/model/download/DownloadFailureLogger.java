package app.model.download;

import com.google.android.gms.tasks.OnFailureListener;

import j.z.c.i;

/**
 * Failure callback for model download; it only logs.
 */
public final class DownloadFailureLogger implements OnFailureListener {
    public static final DownloadFailureLogger instance = new DownloadFailureLogger();

    @Override
    public final void onFailure(Exception exception) {
        i.e(exception, "e");
        // Logs the exception together with a message that includes its text.
        c0.a.a.d.e(exception, i.j("Error while downloading the model: ", exception), new Object[0]);
    }
}
