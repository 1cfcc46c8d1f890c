/*
 * Each get() call resolves an AppRepository from the injected provider and wraps it in a new
 * PuzzleLoadingViewModel, so every call returns a separate view model instance.
 */
package app.game.ui.puzzle.zigsaw;

import app.data.AppRepository;

import javax.inject.Provider;

public final class ZigSawHelperFactory implements Provider {
    public final Provider<AppRepository> appComponentProvider;

    public ZigSawHelperFactory(Provider<AppRepository> provider) {
        this.appComponentProvider = provider;
    }

    @Override
    public Object get() {
        AppRepository appComponent = this.appComponentProvider.get();
        return new PuzzleLoadingViewModel(appComponent);
    }
}
