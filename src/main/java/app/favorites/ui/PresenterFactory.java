/*
 * Builds a FavoritesViewModel for Mavericks, with a repository taken from the held provider at
 * each creation.
 */
package app.favorites.ui;

import app.di.ViewModelCreator;

public final class PresenterFactory implements ViewModelCreator {

    public final RepositoryProviderHolder provider;

    public PresenterFactory(RepositoryProviderHolder provider) {

        this.provider = provider;
    }

    @Override
    public com.airbnb.mvrx.MavericksViewModel createViewModel(com.airbnb.mvrx.MavericksState state) {
        // Any state that is not a FavoritesState fails this cast.
        return new FavoritesViewModel(provider.provider.get(), (FavoritesState) state);
    }
}
