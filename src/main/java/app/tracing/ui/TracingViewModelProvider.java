package app.tracing.ui;

import app.data.AppRepository;

/**
 * Provider that builds a new factory from the injected repository on each get().
 */
public final class TracingViewModelProvider implements x.a.a {
    public final x.a.a<AppRepository> repositoryProvider;

    public TracingViewModelProvider(x.a.a<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new TracingViewModelFactory(this.repositoryProvider.get());
    }
}
