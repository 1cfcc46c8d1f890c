/*
 * Shared Rx error consumer that logs any throwable from the timestamp stream through Timber with a
 * fixed message.
 */
package app.video.player;

import timber.log.Timber;

public final class TimestampErrorLogger implements io.reactivex.functions.Consumer {

    public static final TimestampErrorLogger instance = new TimestampErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Timber.e(error, "error while observing timestamps", new Object[0]);
    }
}
