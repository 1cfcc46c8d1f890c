package app.game.ui.puzzle.zigsaw;

import app.data.AppRepository;
import app.di.ViewModelCreator;

import g.c.a.b0_2;
import g.c.a.s;

/**
 * Builds a PuzzleViewModel for the given view state; the state must be a PuzzleState or the cast
 * throws.
 */
public final class ZigSawRendererProvider implements ViewModelCreator {
    public final ZigSawModule module;

    public ZigSawRendererProvider(ZigSawModule zigSawModule) {
        this.module = zigSawModule;
    }

    @Override
    public b0_2 createViewModel(s viewState) {
        AppRepository appComponent = this.module.appComponentProvider.get();
        return new PuzzleViewModel(appComponent, (PuzzleState) viewState);
    }
}
