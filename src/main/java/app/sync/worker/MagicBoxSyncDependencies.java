package app.sync.worker;

import javax.inject.Provider;

import app.data.AppRepository;

/**
 * Holds the AppRepository provider for MagicBoxSyncWorkerFactory, so the repository is obtained
 * only when a worker is built.
 */
public final class MagicBoxSyncDependencies {
    public final Provider<AppRepository> repositoryProvider;

    public MagicBoxSyncDependencies(Provider<AppRepository> provider) {
        this.repositoryProvider = provider;
    }
}
