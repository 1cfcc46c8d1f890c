package app.sync.worker;

import javax.inject.Provider;

import app.data.AppRepository;

/**
 * Holds the AppRepository provider for WatchHistorySyncWorkerFactory, so the repository is
 * obtained only when a worker is built.
 */
public final class WatchHistoryDependencies {
    public final Provider<AppRepository> repositoryProvider;

    public WatchHistoryDependencies(Provider<AppRepository> provider) {
        this.repositoryProvider = provider;
    }
}
