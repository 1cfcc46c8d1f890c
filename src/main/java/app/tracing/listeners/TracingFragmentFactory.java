/*
 * Dependency-injection provider that creates a new TracingFragment on every get(). It passes the
 * view-model provider through unchanged and resolves the analytics tracker from its provider at
 * that moment. Because Provider is used raw, callers get an Object back.
 */
package app.tracing.listeners;

import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;

import app.analytics.AnalyticsTracker;
import app.tracing.ui.TracingViewModel;

import javax.inject.Provider;

public final class TracingFragmentFactory implements Provider {
    public final Provider<TracingViewModel> viewModelProvider;
    public final Provider<AnalyticsTracker> dataSourceProvider;

    public TracingFragmentFactory(Provider<TracingViewModel> viewModel, Provider<AnalyticsTracker> dataSource) {
        this.viewModelProvider = viewModel;
        this.dataSourceProvider = dataSource;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new TracingFragment(this.viewModelProvider, this.dataSourceProvider.get());
    }
}
