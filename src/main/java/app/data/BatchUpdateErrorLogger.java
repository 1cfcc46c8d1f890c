/*
 * Error callback that logs the throwable at debug level with a fixed message and does nothing
 * else.
 */
package app.data;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class BatchUpdateErrorLogger implements Consumer {
    public static final BatchUpdateErrorLogger INSTANCE = new BatchUpdateErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.d(th, "Error while updating batches", new Object[0]);
    }
}
