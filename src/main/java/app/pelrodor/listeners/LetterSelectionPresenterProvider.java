package app.pelrodor.listeners;

import app.data.AppRepository;

/**
 * Creates a new view model from the repository each time it is requested.
 */
public final class LetterSelectionPresenterProvider implements x.a.a {
    public final x.a.a<AppRepository> presenterProvider;

    public LetterSelectionPresenterProvider(x.a.a<AppRepository> provider) {
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        return new PelroDorViewModel(this.presenterProvider.get());
    }
}
