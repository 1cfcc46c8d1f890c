/*
 * Shared consumer that logs an emitted throwable through Timber at debug priority, with no message
 * of its own.
 */
package app.home.song;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class DebugErrorLogConsumer implements Consumer {
    public static final DebugErrorLogConsumer INSTANCE = new DebugErrorLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.d(th);
    }
}
