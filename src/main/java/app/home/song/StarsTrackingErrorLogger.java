/*
 * Shared consumer that logs a throwable raised while tracking stars through Timber at error
 * priority, with a fixed message.
 */
package app.home.song;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class StarsTrackingErrorLogger implements Consumer {
    public static final StarsTrackingErrorLogger INSTANCE = new StarsTrackingErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while tracking stars", new Object[0]);
    }
}
