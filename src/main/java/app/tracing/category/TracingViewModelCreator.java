package app.tracing.category;

import app.data.AppRepository;
import app.di.ViewModelCreator;

/**
 * Builds a TracingCategoriesViewModel from a fresh repository and the given state.
 */
public final class TracingViewModelCreator implements ViewModelCreator {
    public final ProviderHolder provider;

    public TracingViewModelCreator(ProviderHolder provider) {
        this.provider = provider;
    }

    @Override
    public g.c.a.b0_2 createViewModel(g.c.a.s s) {
        // The state passed in must be a TracingFragmentState, or the cast throws.
        TracingFragmentState state = (TracingFragmentState) s;
        AppRepository repository = provider.provider.get();
        return new TracingCategoriesViewModel(repository, state);
    }
}
