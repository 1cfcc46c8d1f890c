/*
 * Provides a new FirestoreRemoteDataSource on each get() call, with one shared factory object
 * reachable through InstanceHolder.
 */
package app.di.provider;

import java.util.Objects;

import app.content.repo.FirestoreRemoteDataSource;
import javax.inject.Provider;

public final class FirestoreDbFactory implements Provider {

    /**
     * INSTANCE is created when InstanceHolder is first touched, and the JVM runs that
     * initialization only once, even under concurrent access.
     */
    public static final class InstanceHolder {
        public static final FirestoreDbFactory INSTANCE = new FirestoreDbFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        Objects.requireNonNull(StartState.INSTANCE);
        return new FirestoreRemoteDataSource();
    }
}
