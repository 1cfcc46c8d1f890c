/*
 * Holds the AppRepository provider that ThemePresenterFactory reads when it builds each
 * ThemeFragmentViewModel.
 */
package app.home.adapter;

import app.data.AppRepository;

import javax.inject.Provider;

public final class ThemeDependencies {
    public final Provider<AppRepository> provider;

    public ThemeDependencies(Provider<AppRepository> provider) {
        this.provider = provider;
    }
}
