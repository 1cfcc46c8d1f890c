/*
 * Logs a session fetch failure together with the batch id, then returns an empty list so the error
 * is replaced by an empty result.
 */
package app.data;

import timber.log.Timber;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;

public final class SessionsFetchErrorHandler implements Function {
    public final String batchId;

    public SessionsFetchErrorHandler(String str) {
        this.batchId = str;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        String message = "Error while fetching sessions for " + batchId;
        Timber.e(throwable, message, new Object[0]);
        return EmptyList.INSTANCE;
    }
}
