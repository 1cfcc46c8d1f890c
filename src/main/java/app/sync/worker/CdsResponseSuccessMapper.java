/*
 * Shared Rx mapper that discards any emitted response and returns WorkManager's Result.success(),
 * so every emission counts as finished work.
 */
package app.sync.worker;

import androidx.work.ListenableWorker;

public final class CdsResponseSuccessMapper implements io.reactivex.functions.Function {
    public static final CdsResponseSuccessMapper INSTANCE = new CdsResponseSuccessMapper();

    @Override
    public final Object apply(Object obj) {
        return ListenableWorker.Result.success();
    }
}
