package app.ui.feedback;

/**
 * Shared Rx error consumer that casts the item to Throwable and logs it through Timber at error
 * level as "error: syncData".
 */
public final class SyncErrorLogger implements io.reactivex.functions.Consumer {
    public static final SyncErrorLogger INSTANCE = new SyncErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        timber.log.Timber.e(error, "error: syncData", new Object[0]);
    }
}
