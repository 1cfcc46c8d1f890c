/*
 * Wraps a Provider of AppRepository, so the view model factory can fetch a repository on demand
 * instead of holding a fixed instance.
 */
package app.live.detail;

import javax.inject.Provider;

import app.data.AppRepository;

/**
 * Holder for [Provider<AppRepository>] to use in [LiveClassesDetailViewModelFactory].
 */
public final class ViewModelProviderHolder {
    public final Provider<AppRepository> provider;

    public ViewModelProviderHolder(Provider<AppRepository> provider) {
        this.provider = provider;
    }
}
