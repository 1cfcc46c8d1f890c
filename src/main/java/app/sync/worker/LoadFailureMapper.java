package app.sync.worker;

import androidx.work.ListenableWorker;

/**
 * Shared Rx mapper that drops its input and returns Result.failure(), ending the work without a
 * retry.
 */
public final class LoadFailureMapper implements io.reactivex.functions.Function {
    public static final LoadFailureMapper INSTANCE = new LoadFailureMapper();

    @Override
    public final Object apply(Object obj) {
        return ListenableWorker.Result.failure();
    }
}
