package app.sync.worker;

import androidx.work.ListenableWorker;

/**
 * Shared Rx mapper that ignores the list result it receives and yields Result.success() for the
 * worker's outcome.
 */
public final class ListResultSuccessMapper implements io.reactivex.functions.Function {
    public static final ListResultSuccessMapper INSTANCE = new ListResultSuccessMapper();

    @Override
    public final Object apply(Object obj) {
        return ListenableWorker.Result.success();
    }
}
