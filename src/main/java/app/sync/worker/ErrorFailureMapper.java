package app.sync.worker;

import androidx.work.ListenableWorker;

/**
 * Shared Rx mapper that ignores its input and yields Result.failure(), so WorkManager records the
 * work as failed without a retry.
 */
public final class ErrorFailureMapper implements io.reactivex.functions.Function {
    public static final ErrorFailureMapper INSTANCE = new ErrorFailureMapper();

    @Override
    public final Object apply(Object obj) {
        return ListenableWorker.Result.failure();
    }
}
