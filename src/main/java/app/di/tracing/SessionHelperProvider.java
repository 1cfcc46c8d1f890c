/*
 * Returns a new FirestoreRemoteDataSource on every call; TracingComponent passes the shared
 * provider instance uncached to the repository factory.
 */
package app.di.tracing;

import app.content.repo.FirestoreRemoteDataSource;

public final class SessionHelperProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new FirestoreRemoteDataSource();
    }

    public static final class InstanceHolder {
        public static final SessionHelperProvider INSTANCE = new SessionHelperProvider();
    }
}
