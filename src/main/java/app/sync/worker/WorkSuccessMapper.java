package app.sync.worker;

import androidx.work.ListenableWorker;

/**
 * Shared Rx mapper that drops its input and returns Result.success(), so any emission ends the
 * work successfully.
 */
public final class WorkSuccessMapper implements io.reactivex.functions.Function {
    public static final WorkSuccessMapper INSTANCE = new WorkSuccessMapper();

    @Override
    public final Object apply(Object obj) {
        return ListenableWorker.Result.success();
    }
}
