package app.mimelia.listeners;

import app.asset.cache.GamesRepository;
import app.data.AppRepository;

/**
 * Builds a new view model from the games repository and the app repository each time it is
 * requested.
 */
public final class MimeLiaPresenterProvider implements x.a.a {
    public final x.a.a<GamesRepository> presenterProvider;
    public final x.a.a<AppRepository> dataSourceProvider;

    public MimeLiaPresenterProvider(x.a.a<GamesRepository> provider, x.a.a<AppRepository> dataSourceProvider) {
        this.presenterProvider = provider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        return new MimeLiaViewModel(this.presenterProvider.get(), this.dataSourceProvider.get());
    }
}
