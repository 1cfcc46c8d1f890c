/*
 * Logs a failed replacement of available batches at Timber error level with the throwable,
 * behaving exactly like BatchReplaceErrorLogger.
 */
package app.payment.viewmodel;

public final class BatchReplaceErrorReporter implements io.reactivex.functions.Consumer<Throwable> {
    public static final BatchReplaceErrorReporter INSTANCE = new BatchReplaceErrorReporter();

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "error while replacing available batches", new Object[0]);
    }
}
