package app.sync.worker;

import javax.inject.Provider;

import app.data.AppRepository;

/**
 * Holds the AppRepository provider for UpdateTransactionWorkerFactory, so the repository is
 * obtained only when a worker is built.
 */
public final class UpdateTransactionDependencies {
    public final Provider<AppRepository> repositoryProvider;

    public UpdateTransactionDependencies(Provider<AppRepository> provider) {
        this.repositoryProvider = provider;
    }
}
