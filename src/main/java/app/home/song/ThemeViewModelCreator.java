/*
 * Builds a ThemeViewModel from the initial view state and the AppRepository taken from
 * ProviderHolder's provider on each call.
 */
package app.home.song;

import app.di.ViewModelCreator;

public final class ThemeViewModelCreator implements ViewModelCreator {
    public final ProviderHolder providerHolder;

    public ThemeViewModelCreator(ProviderHolder providerHolder) {
        this.providerHolder = providerHolder;
    }

    @Override // app.di.ViewModelCreator
    public com.airbnb.mvrx.MavericksViewModel createViewModel(com.airbnb.mvrx.MavericksState viewState) {
        // The state must be a SongFragmentState; any other type throws ClassCastException.
        SongFragmentState songFragmentState = (SongFragmentState) viewState;
        return new ThemeViewModel(this.providerHolder.provider.get(), songFragmentState);
    }
}
