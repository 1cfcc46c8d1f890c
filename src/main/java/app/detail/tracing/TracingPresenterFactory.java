/*
 * Creates the tracing screen's view model. It casts the given Mavericks state to
 * TracingFragmentState, fetches an AppRepository from the nested provider, and builds a
 * TracingFragmentViewModel from both.
 */
package app.detail.tracing;

import app.data.AppRepository;
import app.di.ViewModelCreator;

import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksState;

public final class TracingPresenterFactory implements ViewModelCreator {
    public final TracingPresenterProvider provider;

    public TracingPresenterFactory(TracingPresenterProvider tracingPresenterProvider) {
        this.provider = tracingPresenterProvider;
    }

    @Override // app.di.ViewModelCreator
    public MavericksViewModel createViewModel(MavericksState viewState) {
        // Any other state type throws ClassCastException here.
        TracingFragmentState state = (TracingFragmentState) viewState;
        AppRepository repository = this.provider.provider.get();
        return new TracingFragmentViewModel(repository, state);
    }
}
