/*
 * Logs a Throwable at error level through Timber with a fixed message; CategoryActivitiesLoader
 * uses it as the error consumer of its remote activity fetch.
 */
package app.data;

import timber.log.Timber;

public final class ActivityCacheErrorLogger implements io.reactivex.functions.Consumer {
    public final static ActivityCacheErrorLogger INSTANCE = new ActivityCacheErrorLogger();

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while fetching tracing activities and caching", new Object[0]);
    }
}
