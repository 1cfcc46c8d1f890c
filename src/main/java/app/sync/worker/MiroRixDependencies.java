package app.sync.worker;

import javax.inject.Provider;

import app.data.AppRepository;
import app.auth.listener.CdsApi;

/**
 * Holds the providers that MiroRixWorkerFactory reads: repositoryProvider for AppRepository, and
 * starsStoreProvider, which yields a CdsApi. Neither is resolved until a worker is created.
 */
public final class MiroRixDependencies {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<CdsApi> starsStoreProvider;

    public MiroRixDependencies(Provider<AppRepository> provider, Provider<CdsApi> provider2) {
        this.repositoryProvider = provider;
        this.starsStoreProvider = provider2;
    }
}
