/*
 * Injection provider that creates a new MimeLiaViewModel on each get call from a GamesRepository
 * and an AppRepository, each taken from its own provider.
 */
package app.mimelia.listeners;

import app.asset.cache.GamesRepository;
import app.data.AppRepository;

public final class MimeLiaPresenterProvider implements javax.inject.Provider {
    /**
     * Supplies the GamesRepository, which is the view model's first constructor argument.
     */
    public final javax.inject.Provider<GamesRepository> presenterProvider;
    public final javax.inject.Provider<AppRepository> dataSourceProvider;

    public MimeLiaPresenterProvider(javax.inject.Provider<GamesRepository> provider, javax.inject.Provider<AppRepository> dataSourceProvider) {
        this.presenterProvider = provider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        return new MimeLiaViewModel(this.presenterProvider.get(), this.dataSourceProvider.get());
    }
}
