/*
 * Wraps an AppRepository provider so the view model creator can fetch a repository on each
 * creation.
 */
package app.tracing.category;

import javax.inject.Provider;

import app.data.AppRepository;

public final class ProviderHolder {
    public final Provider<AppRepository> provider;

    public ProviderHolder(Provider<AppRepository> provider) {
        this.provider = provider;
    }
}
