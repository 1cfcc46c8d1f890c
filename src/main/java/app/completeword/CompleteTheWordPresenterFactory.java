/*
 * Creates a fresh CompleteWordViewModel on every get call, wired to the repository that the
 * injected provider returns at that moment.
 */
package app.completeword;

import app.data.AppRepository;

import javax.inject.Provider;

public final class CompleteTheWordPresenterFactory implements Provider {
    public final Provider<AppRepository> dependencyProvider;
    public CompleteTheWordPresenterFactory(Provider<AppRepository> provider) {
        this.dependencyProvider = provider;
    }

    @Override
    public final Object get() {
        AppRepository repository = this.dependencyProvider.get();
        return new CompleteWordViewModel(repository);
    }
}
