/*
 * Holds the AppRepository provider that ThemeViewModelCreator reads when it builds a
 * ThemeViewModel.
 */
package app.home.song;

import app.data.AppRepository;
import javax.inject.Provider;

public final class ProviderHolder {
    public final Provider<AppRepository> provider;

    public ProviderHolder(Provider<AppRepository> provider) {
        this.provider = provider;
    }
}
