/*
 * Provider that builds a new GameRootViewModel on every get call. It resolves the AppRepository
 * from its own provider at that moment.
 */
package app.games.ui;

import app.data.AppRepository;

import javax.inject.Provider;

public final class GameViewModelFactory implements Provider {
    public final javax.inject.Provider<AppRepository> provider;

    public GameViewModelFactory(javax.inject.Provider<AppRepository> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        AppRepository appRepository = this.provider.get();
        return new GameRootViewModel(appRepository);
    }
}
