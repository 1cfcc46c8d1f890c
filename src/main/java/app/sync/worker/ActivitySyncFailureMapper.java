package app.sync.worker;

import androidx.work.ListenableWorker;

import com.ralrorix.core.workManager.worker.ActivitySyncWorker;

/**
 * Shared Rx mapper that turns any input into WorkManager's Result.failure(), which marks the work
 * as failed with no retry.
 */
public final class ActivitySyncFailureMapper implements io.reactivex.functions.Function {
    public static final ActivitySyncFailureMapper INSTANCE = new ActivitySyncFailureMapper();

    @Override
    public final Object apply(Object obj) {
        int initialAttempt = ActivitySyncWorker.INITIAL_ATTEMPT;
        return ListenableWorker.Result.failure();
    }
}
