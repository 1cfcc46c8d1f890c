package app.detail.tracing;

import app.data.AppRepository;
import app.di.ViewModelCreator;

import g.c.a.b0_2;
import g.c.a.s;

/**
 * Builds the tracing view model from restored state and a fresh repository.
 */
public final class TracingPresenterFactory implements ViewModelCreator {
    public final TracingPresenterProvider provider;

    public TracingPresenterFactory(TracingPresenterProvider tracingPresenterProvider) {
        this.provider = tracingPresenterProvider;
    }

    @Override // app.di.ViewModelCreator
    public b0_2 createViewModel(s viewState) {
        // The state must be a TracingFragmentState or the cast throws.
        TracingFragmentState state = (TracingFragmentState) viewState;
        AppRepository repository = this.provider.provider.get();
        return new TracingFragmentViewModel(repository, state);
    }
}
