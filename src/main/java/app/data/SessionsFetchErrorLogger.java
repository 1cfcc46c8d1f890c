/*
 * Logs a Throwable at error level through Timber, with the repository method's name as the
 * message, for use in doOnError.
 */
package app.data;

import timber.log.Timber;

public final class SessionsFetchErrorLogger implements io.reactivex.functions.Consumer {
    public final static SessionsFetchErrorLogger INSTANCE = new SessionsFetchErrorLogger();

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "DataRepositoryImpl#getSessionsFromAPI()", new Object[0]);
    }
}
