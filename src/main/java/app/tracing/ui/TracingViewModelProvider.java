/*
 * Injection provider that builds a new TracingViewModelFactory on each get call, asking the
 * wrapped repository provider again every time.
 */
package app.tracing.ui;

import app.data.AppRepository;

public final class TracingViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppRepository> repositoryProvider;

    public TracingViewModelProvider(javax.inject.Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new TracingViewModelFactory(this.repositoryProvider.get());
    }
}
