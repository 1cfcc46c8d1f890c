package app.sync.worker;

import androidx.work.ListenableWorker;

import com.ralrorix.core.workManager.worker.ActivitySyncWorker;

/**
 * Shared Rx mapper that replaces whatever it receives with WorkManager's Result.success(), so the
 * upstream value never affects the worker's outcome.
 */
public final class ActivitySyncSuccessMapper implements io.reactivex.functions.Function {
    public static final ActivitySyncSuccessMapper INSTANCE = new ActivitySyncSuccessMapper();

    @Override
    public final Object apply(Object obj) {
        int initialAttempt = ActivitySyncWorker.INITIAL_ATTEMPT;
        return ListenableWorker.Result.success();
    }
}
