package app.data;

import c0.a.a;

/**
 * Logs a failed fetch of sessions from the API.
 */
public final class SessionsFetchErrorLogger implements w.c.y.e {
    public final static SessionsFetchErrorLogger INSTANCE = new SessionsFetchErrorLogger();

    @Override
    public final void accept(Object obj) {
        a.d.e((Throwable) obj, "DataRepositoryImpl#getSessionsFromAPI()", new Object[0]);
    }
}
