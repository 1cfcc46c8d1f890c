package app.sync.worker;

import javax.inject.Provider;

import app.data.AppRepository;

/**
 * Holds the AppRepository provider for ThemeSyncWorkerFactory, so the repository is obtained only
 * when a worker is built.
 */
public final class ThemeSyncDependencies {
    public final Provider<AppRepository> repositoryProvider;

    public ThemeSyncDependencies(Provider<AppRepository> provider) {
        this.repositoryProvider = provider;
    }
}
