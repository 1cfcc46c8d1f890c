/*
 * Single shared instance that hands an emitted throwable to Timber.d, logging it at debug priority
 * without an extra message.
 */
package app.home.song;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class DebugThrowableLogConsumer implements Consumer {
    public static final DebugThrowableLogConsumer INSTANCE = new DebugThrowableLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.d(th);
    }
}
