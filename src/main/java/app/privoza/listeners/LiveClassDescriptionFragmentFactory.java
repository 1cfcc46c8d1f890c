/*
 * Provider that creates a new LiveClassDescriptionFragment on each get() call. It wires the
 * fragment with a view model provider, a fragment factory and an analytics tracker taken from the
 * three injected providers.
 */
package app.privoza.listeners;

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment;

import javax.inject.Provider;

import app.animation.ProviderFragmentFactory;
import app.analytics.AnalyticsTracker;
import app.payment.viewmodel.NonRecurringViewModel;

public final class LiveClassDescriptionFragmentFactory implements Provider {
    public final Provider<NonRecurringViewModel> viewModelProvider;
    public final Provider<ProviderFragmentFactory> shopProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    public LiveClassDescriptionFragmentFactory(Provider<NonRecurringViewModel> viewModelProvider, Provider<ProviderFragmentFactory> fragmentFactoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.shopProvider = fragmentFactoryProvider;
        this.analyticsProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // The view model provider is passed on as a provider rather than resolved here, so the
        // fragment decides when, and how often, a NonRecurringViewModel is obtained. The fragment
        // factory and analytics tracker, by contrast, are resolved once per fragment, at creation.
        Provider<NonRecurringViewModel> provider = this.viewModelProvider;
        ProviderFragmentFactory providerFragmentFactory = this.shopProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        return new LiveClassDescriptionFragment(provider, providerFragmentFactory, analyticsTracker);
    }
}
