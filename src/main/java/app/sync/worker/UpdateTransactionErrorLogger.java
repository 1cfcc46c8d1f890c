package app.sync.worker;

/**
 * Shared Rx error consumer that casts the item to Throwable and logs it through Timber at error
 * level with a fixed UpdateTransactionWorker message.
 */
public final class UpdateTransactionErrorLogger implements io.reactivex.functions.Consumer {
    public static final UpdateTransactionErrorLogger INSTANCE = new UpdateTransactionErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        timber.log.Timber.e(error, "UpdateTransactionWorker: error while doing work", new Object[0]);
    }
}
