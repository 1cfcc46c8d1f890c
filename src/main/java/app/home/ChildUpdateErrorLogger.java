/*
 * Shared Consumer that logs a failed child update through Timber at error level, with the
 * throwable attached.
 */
package app.home;

public final class ChildUpdateErrorLogger implements io.reactivex.functions.Consumer {
    public static final ChildUpdateErrorLogger INSTANCE = new ChildUpdateErrorLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error, "Update Child Failed", new Object[0]);
    }
}
