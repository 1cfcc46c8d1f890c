/*
 * Holds the injected AppRepository provider that PresenterFactory calls when it creates each
 * favourites view model.
 */
package app.favorites.ui;

import app.data.AppRepository;

import javax.inject.Provider;

public final class RepositoryProviderHolder {

    public final Provider<AppRepository> provider;

    public RepositoryProviderHolder(Provider<AppRepository> poiProvider) {

        this.provider = poiProvider;
    }
}
