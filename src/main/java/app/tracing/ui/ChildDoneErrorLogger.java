/*
 * Error consumer that logs a throwable from inserting a child's done activity, tagged with the
 * view model method name.
 */
package app.tracing.ui;

public final class ChildDoneErrorLogger implements io.reactivex.functions.Consumer {
    public static final ChildDoneErrorLogger INSTANCE = new ChildDoneErrorLogger();

    @Override
    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable) obj, "DrawActivityViewModel#insertChildDoneActivity()", new Object[0]);
    }
}
