/*
 * Creates the player screen's view model. It casts the given Mavericks state to
 * PlayerFragmentState, fetches an AppRepository from the nested provider, and builds a
 * TracingViewModel from both.
 */
package app.detail.player;

import app.data.AppRepository;
import app.di.ViewModelCreator;

import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksState;

public final class PlayerPresenterFactory implements ViewModelCreator {
    public final PlayerPresenterProvider provider;

    public PlayerPresenterFactory(PlayerPresenterProvider playerPresenterProvider) {
        this.provider = playerPresenterProvider;
    }

    @Override // app.di.ViewModelCreator
    public MavericksViewModel createViewModel(MavericksState viewState) {
        // Any other state type throws ClassCastException here.
        PlayerFragmentState state = (PlayerFragmentState) viewState;
        AppRepository repository = this.provider.provider.get();
        return new TracingViewModel(repository, state);
    }
}
