/*
 * Builds the puzzle's PuzzleViewModel from a Mavericks state by pairing that state with an
 * AppRepository pulled from the module's provider.
 */
package app.game.ui.puzzle.zigsaw;

import app.data.AppRepository;
import app.di.ViewModelCreator;

import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksState;

public final class ZigSawRendererProvider implements ViewModelCreator {
    public final ZigSawModule module;

    public ZigSawRendererProvider(ZigSawModule zigSawModule) {
        this.module = zigSawModule;
    }

    @Override
    public MavericksViewModel createViewModel(MavericksState viewState) {
        AppRepository appComponent = this.module.appComponentProvider.get();
        // The cast expects a PuzzleState; any other state type throws ClassCastException here.
        return new PuzzleViewModel(appComponent, (PuzzleState) viewState);
    }
}
