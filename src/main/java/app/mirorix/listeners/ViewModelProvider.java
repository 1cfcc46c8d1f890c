/*
 * Typed Provider that builds a fresh StarsViewModel on each get, resolving its AppRepository from
 * the wrapped provider at that moment.
 */
package app.mirorix.listeners;

import app.data.AppRepository;

public final class ViewModelProvider implements javax.inject.Provider<StarsViewModel> {
    public final javax.inject.Provider<AppRepository> provider;

    @Override
    public final StarsViewModel get() {
        return new StarsViewModel(this.provider.get());
    }

    public ViewModelProvider(javax.inject.Provider<AppRepository> provider) {
        this.provider = provider;
    }
}
