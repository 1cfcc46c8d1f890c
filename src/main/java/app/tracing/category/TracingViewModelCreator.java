/*
 * Builds a TracingCategoriesViewModel from the Mavericks state and a repository taken from the
 * provider.
 */
package app.tracing.category;

import app.data.AppRepository;
import app.di.ViewModelCreator;

public final class TracingViewModelCreator implements ViewModelCreator {
    public final ProviderHolder provider;

    public TracingViewModelCreator(ProviderHolder provider) {
        this.provider = provider;
    }

    @Override
    public com.airbnb.mvrx.MavericksViewModel createViewModel(com.airbnb.mvrx.MavericksState s) {
        // The state must be a TracingFragmentState; any other state type fails this cast with
        // ClassCastException. The provider is asked for a repository on every call.
        TracingFragmentState state = (TracingFragmentState) s;
        AppRepository repository = provider.provider.get();
        return new TracingCategoriesViewModel(repository, state);
    }
}
