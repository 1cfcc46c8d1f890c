/*
 * Shared failure listener for Play services tasks that logs the exception's string form through
 * Timber at error level.
 */
package app.recognition.ink;

public final class ErrorLogger implements com.google.android.gms.tasks.OnFailureListener {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void onFailure(Exception e) {
        timber.log.Timber.e(String.valueOf(e), new Object[0]);
    }
}
