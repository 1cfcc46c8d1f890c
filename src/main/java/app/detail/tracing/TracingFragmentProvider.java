package app.detail.tracing;

import app.analytics.AnalyticsTracker;

import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment;

import javax.inject.Provider;

/**
 * Injection provider that creates a new TracingFragment on every get call. Each fragment receives
 * an AnalyticsTracker taken from the wrapped provider at that moment.
 */
public final class TracingFragmentProvider implements Provider {
    public final Provider<AnalyticsTracker> repositoryProvider;

    public TracingFragmentProvider(Provider<AnalyticsTracker> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new TracingFragment(this.repositoryProvider.get());
    }
}
