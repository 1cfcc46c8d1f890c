package app.sync.worker;

import androidx.work.ListenableWorker;

/**
 * Shared Rx mapper that turns any Throwable or other input into Result.retry(), so WorkManager
 * schedules the work again.
 */
public final class ThrowableRetryMapper implements io.reactivex.functions.Function {
    public static final ThrowableRetryMapper INSTANCE = new ThrowableRetryMapper();

    @Override
    public final Object apply(Object obj) {
        return ListenableWorker.Result.retry();
    }
}
