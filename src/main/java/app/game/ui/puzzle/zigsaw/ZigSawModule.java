/*
 * Holds the AppRepository provider that ZigSawRendererProvider reads each time it builds a
 * PuzzleViewModel.
 */
package app.game.ui.puzzle.zigsaw;

import app.data.AppRepository;

import javax.inject.Provider;

public final class ZigSawModule {
    public final Provider<AppRepository> appComponentProvider;

    public ZigSawModule(Provider<AppRepository> provider) {
        this.appComponentProvider = provider;
    }
}
