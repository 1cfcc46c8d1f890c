/*
 * Injection Provider that builds a new StarEarnedViewModel on each get call, pulling a fresh
 * AppRepository from the wrapped provider each time.
 */
package app.mirorix.listeners;

import app.data.AppRepository;

public final class PresenterProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppRepository> provider;

    @Override
    public final Object get() {
        return new StarEarnedViewModel(this.provider.get());
    }

    public PresenterProvider(javax.inject.Provider<AppRepository> provider) {
        this.provider = provider;
    }
}
