/*
 * Shared error consumer that logs a failed child lookup through Timber at error level with the
 * throwable attached.
 */
package app.payment.viewmodel;

public final class ChildFetchErrorLogger implements io.reactivex.functions.Consumer {
    public static final ChildFetchErrorLogger INSTANCE = new ChildFetchErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        timber.log.Timber.e(error, "error while getting child", new Object[0]);
    }
}
