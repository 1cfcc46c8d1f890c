package app.sync.worker;

import com.ralrorix.core.workManager.worker.ActivitySyncWorker;

/**
 * Shared Rx error consumer that casts the item to Throwable and logs it through Timber at error
 * level with a fixed ActivitySyncWorker message. An item that is not a Throwable throws
 * ClassCastException.
 */
public final class ActivitySyncErrorLogger implements io.reactivex.functions.Consumer {
    public static final ActivitySyncErrorLogger INSTANCE = new ActivitySyncErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        int initialAttempt = ActivitySyncWorker.INITIAL_ATTEMPT;
        timber.log.Timber.e(error, "ActivitySyncWorker: error while doing work", new Object[0]);
    }
}
