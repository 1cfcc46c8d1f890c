package app.data;

import timber.log.Timber;

import com.ralrorix.core.ActivityResponse;

/**
 * Logs a debug message for each successful activity fetch.
 */
public final class ActivitiesFetchedLogger implements io.reactivex.functions.Consumer {
    public static final ActivitiesFetchedLogger INSTANCE = new ActivitiesFetchedLogger();

    @Override
    public final void accept(Object obj) {
        Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("successfully fetched ", ((ActivityResponse) obj).getActivities()), new Object[0]);
    }
}
