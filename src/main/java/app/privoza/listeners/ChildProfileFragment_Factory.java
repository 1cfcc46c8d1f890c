/*
 * Builds a new ChildProfileFragment on every get() call. The home and insights view-model
 * providers are passed to the constructor unresolved, so the fragment decides when to obtain those
 * objects. The adapter, analytics tracker and fragment factory are resolved here and written into
 * public fields.
 */
package app.privoza.listeners;

import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.animation.ProviderFragmentFactory;
import app.batch.adapter.WatchedContentAdapter;
import app.home.HomeViewModel;
import app.insights.UserInsightsViewModel;

public final class ChildProfileFragment_Factory implements Provider<ChildProfileFragment> {
    public final Provider<HomeViewModel> homeViewModelProvider;
    public final Provider<UserInsightsViewModel> insightsViewModelProvider;
    public final Provider<WatchedContentAdapter> adapterProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<ProviderFragmentFactory> fragmentFactoryProvider;

    public ChildProfileFragment_Factory(Provider<HomeViewModel> provider, Provider<UserInsightsViewModel> provider2, Provider<WatchedContentAdapter> provider3, Provider<AnalyticsTracker> provider4, Provider<ProviderFragmentFactory> provider5) {
        this.homeViewModelProvider = provider;
        this.insightsViewModelProvider = provider2;
        this.adapterProvider = provider3;
        this.analyticsTrackerProvider = provider4;
        this.fragmentFactoryProvider = provider5;
    }

    @Override
    public ChildProfileFragment get() {
        Provider<HomeViewModel> homeViewModelProvider = this.homeViewModelProvider;
        Provider<UserInsightsViewModel> insightsViewModelProvider = this.insightsViewModelProvider;
        // Those fields are set only after construction, so the fragment's constructor never sees
        // the adapter, tracker or factory.
        ChildProfileFragment childProfileFragment = new ChildProfileFragment(homeViewModelProvider, insightsViewModelProvider);
        // Each get() asks these providers again, so whether two fragments share an adapter,
        // tracker or factory depends on how those providers are scoped.
        childProfileFragment.adapter = this.adapterProvider.get();
        childProfileFragment.trackEventHelper = this.analyticsTrackerProvider.get();
        childProfileFragment.fragmentInjectionFactory = this.fragmentFactoryProvider.get();
        return childProfileFragment;
    }
}
