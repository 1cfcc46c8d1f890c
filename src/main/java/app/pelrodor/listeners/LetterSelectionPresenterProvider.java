/*
 * Injection provider that creates a new PelroDorViewModel on each get call, passing it an
 * AppRepository fetched from the wrapped provider.
 */
package app.pelrodor.listeners;

import app.data.AppRepository;

public final class LetterSelectionPresenterProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppRepository> presenterProvider;

    public LetterSelectionPresenterProvider(javax.inject.Provider<AppRepository> provider) {
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        return new PelroDorViewModel(this.presenterProvider.get());
    }
}
