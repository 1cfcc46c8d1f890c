package app.sync.worker;

import androidx.work.ListenableWorker;

/**
 * Shared Rx mapper that ignores its input and yields Result.retry(), which asks WorkManager to run
 * the work again under its backoff policy.
 */
public final class GenericRetryMapper implements io.reactivex.functions.Function {
    public static final GenericRetryMapper INSTANCE = new GenericRetryMapper();

    @Override
    public final Object apply(Object obj) {
        return ListenableWorker.Result.retry();
    }
}
