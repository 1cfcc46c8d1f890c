package app.detail.player;

import app.data.AppRepository;
import app.di.ViewModelCreator;

import g.c.a.b0_2;
import g.c.a.s;

/**
 * Builds the player view model from restored state and a fresh repository.
 */
public final class PlayerPresenterFactory implements ViewModelCreator {
    public final PlayerPresenterProvider provider;

    public PlayerPresenterFactory(PlayerPresenterProvider playerPresenterProvider) {
        this.provider = playerPresenterProvider;
    }

    @Override // app.di.ViewModelCreator
    public b0_2 createViewModel(s viewState) {
        // The state must be a PlayerFragmentState or the cast throws.
        PlayerFragmentState state = (PlayerFragmentState) viewState;
        AppRepository repository = this.provider.provider.get();
        return new TracingViewModel(repository, state);
    }
}
