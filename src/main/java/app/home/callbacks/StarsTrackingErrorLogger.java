/*
 * Shared Rx error consumer that logs a failure while tracking stars to Timber at error level.
 */
package app.home.callbacks;

/**
 * Logs errors raised while tracking stars.
 */
public final class StarsTrackingErrorLogger implements io.reactivex.functions.Consumer<Throwable> {

    public static final StarsTrackingErrorLogger INSTANCE = new StarsTrackingErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        timber.log.Timber.e(throwable, "error while tracking stars", new Object[0]);
    }
}
