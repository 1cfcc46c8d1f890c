package app.mirorix.listeners;

import app.data.AppRepository;

public final class ViewModelProvider implements x.a.a {
    public final x.a.a<AppRepository> provider;

    /**
     * Each call builds a new view model using the current repository.
     */
    @Override
    public final Object get() {
        return new StarsViewModel(this.provider.get());
    }

    public ViewModelProvider(x.a.a<AppRepository> provider) {
        this.provider = provider;
    }
}
