/*
 * Logs failures while tracking stars through Timber at error level with the throwable; one shared
 * stateless instance is reused.
 */
package app.favorites.ui;

import io.reactivex.functions.Consumer;

public final class StarsTrackingErrorLogger implements Consumer {

    public static final StarsTrackingErrorLogger instance = new StarsTrackingErrorLogger();

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        timber.log.Timber.e(throwable, "error while tracking stars", new Object[0]);
    }
}
