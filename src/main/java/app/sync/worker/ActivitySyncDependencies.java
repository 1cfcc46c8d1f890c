/*
 * Holds the AppRepository provider for ActivitySyncWorkerFactory, so the repository is obtained
 * only when a worker is built.
 */
package app.sync.worker;

import javax.inject.Provider;

import app.data.AppRepository;

public final class ActivitySyncDependencies {
    public final Provider<AppRepository> repositoryProvider;

    public ActivitySyncDependencies(Provider<AppRepository> provider) {
        this.repositoryProvider = provider;
    }
}
