/*
 * Shared, stateless error consumer that logs a failed replacement of available batches at Timber
 * error level, stack trace included.
 */
package app.payment.viewmodel;

public final class BatchReplaceErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final BatchReplaceErrorLogger INSTANCE = new BatchReplaceErrorLogger();

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "error while replacing available batches", new Object[0]);
    }
}
