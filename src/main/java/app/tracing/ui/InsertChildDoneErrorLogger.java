/*
 * Error consumer that logs a throwable from inserting a child's done activity under a short fixed
 * tag.
 */
package app.tracing.ui;

public final class InsertChildDoneErrorLogger implements io.reactivex.functions.Consumer {
    public static final InsertChildDoneErrorLogger INSTANCE = new InsertChildDoneErrorLogger();

    @Override
    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable) obj, "insertChildDoneActivity", new Object[0]);
    }
}
