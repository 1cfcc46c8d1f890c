/*
 * RxJava error consumer that logs the throwable through Timber at error level with a star-tracking
 * message; one stateless INSTANCE is shared.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class StarsTrackingErrorLogger implements Consumer {
    public static final StarsTrackingErrorLogger INSTANCE = new StarsTrackingErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        timber.log.Timber.e(throwable, "error while tracking stars", new Object[0]);
    }
}
