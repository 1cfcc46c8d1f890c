/*
 * Holder for the AppRepository provider that TracingPresenterFactory reads each time it builds a
 * view model.
 */
package app.detail.tracing;

import app.data.AppRepository;

import javax.inject.Provider;

public final class TracingPresenterProvider {
    public final Provider<AppRepository> provider;

    public TracingPresenterProvider(Provider<AppRepository> provider) {
        this.provider = provider;
    }
}
