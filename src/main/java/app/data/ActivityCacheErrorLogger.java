package app.data;

import c0.a.a;

/**
 * Logs failures while fetching and caching activities.
 */
public final class ActivityCacheErrorLogger implements w.c.y.e {
    public final static ActivityCacheErrorLogger INSTANCE = new ActivityCacheErrorLogger();

    @Override
    public final void accept(Object obj) {
        a.d.e((Throwable) obj, "error while fetching tracing activities and caching", new Object[0]);
    }
}
