/*
 * Failure listener for a Play services task that logs why a message could not be deleted; the log
 * line holds the exception's message and its string form, but no stack trace.
 */
package app.splash;

public final class DeleteMessageFailureLogger implements com.google.android.gms.tasks.OnFailureListener {
    public static final DeleteMessageFailureLogger INSTANCE = new DeleteMessageFailureLogger();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        timber.log.Timber.e("failed to delete message " + exc.getMessage() + "  error " + exc, new Object[0]);
    }
}
