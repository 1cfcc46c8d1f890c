/*
 * Supplies the game activity's view model to the injection graph: each get takes a repository from
 * the wrapped provider and builds a fresh view model around it, caching nothing.
 */
package app.games.ui;

import app.data.AppRepository;

import javax.inject.Provider;

/**
 * Builds a new activity view model on each get, using the repository from the provider.
 */
public final class GameActivityViewModelProvider implements Provider {
    public final javax.inject.Provider<AppRepository> provider;

    public GameActivityViewModelProvider(javax.inject.Provider<AppRepository> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        AppRepository appRepository = this.provider.get();
        return new GameActivityViewModel(appRepository);
    }
}
