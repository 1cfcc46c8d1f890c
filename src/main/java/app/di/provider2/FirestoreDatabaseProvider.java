/*
 * Supplies a new FirestoreRemoteDataSource on every get call and takes no dependencies.
 */
package app.di.provider2;

import javax.inject.Provider;

import app.content.repo.FirestoreRemoteDataSource;

public final class FirestoreDatabaseProvider implements Provider {

    /**
     * Holds one shared provider instance, created when the holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final FirestoreDatabaseProvider INSTANCE = new FirestoreDatabaseProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new FirestoreRemoteDataSource();
    }
}
