/*
 * Stateless shared error consumer that logs a failed batch fetch through Timber at error level,
 * with the throwable attached.
 */
package app.payment.viewmodel;

public final class BatchFetchErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final BatchFetchErrorLogger INSTANCE = new BatchFetchErrorLogger();

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "error while getting fetching batches", new Object[0]);
    }
}
