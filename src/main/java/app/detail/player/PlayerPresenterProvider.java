/*
 * Holder for the AppRepository provider that PlayerPresenterFactory reads each time it builds a
 * view model.
 */
package app.detail.player;

import app.data.AppRepository;

import javax.inject.Provider;

public final class PlayerPresenterProvider {
    public final Provider<AppRepository> provider;

    public PlayerPresenterProvider(Provider<AppRepository> provider) {
        this.provider = provider;
    }
}
