package app.mirorix.listeners;

import app.data.AppRepository;

public final class PresenterProvider implements x.a.a {
    public final x.a.a<AppRepository> provider;

    /**
     * Each call builds a new presenter using the current repository.
     */
    @Override
    public final Object get() {
        return new StarsPresenter(this.provider.get());
    }

    public PresenterProvider(x.a.a<AppRepository> provider) {
        this.provider = provider;
    }
}
