/*
 * Shared Play services task failure listener that logs the exception through Timber at error
 * level, with no extra message.
 */
package app.splash;

public final class ExceptionLogListener implements com.google.android.gms.tasks.OnFailureListener {
    public static final ExceptionLogListener INSTANCE = new ExceptionLogListener();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        timber.log.Timber.e(exc);
    }
}
