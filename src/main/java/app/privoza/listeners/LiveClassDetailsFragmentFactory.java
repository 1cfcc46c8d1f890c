/*
 * Dependency provider that builds a new LiveClassDetailsFragment on each get call. The view model
 * provider is passed on as a Provider without being resolved. The session factory and the
 * analytics tracker are resolved from their providers at the moment the fragment is created.
 */
package app.privoza.listeners;

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.animation.ProviderFragmentFactory;
import app.payment.viewmodel.RecurringViewModel;

public final class LiveClassDetailsFragmentFactory implements Provider {
    public final Provider<ProviderFragmentFactory> sessionProvider;
    public final Provider<AnalyticsTracker> trackEventHelper;
    public final Provider<RecurringViewModel> viewModelProvider;

    public LiveClassDetailsFragmentFactory(Provider<RecurringViewModel> viewModelProvider, Provider<ProviderFragmentFactory> sessionProvider, Provider<AnalyticsTracker> trackEventHelper) {
        this.viewModelProvider = viewModelProvider;
        this.sessionProvider = sessionProvider;
        this.trackEventHelper = trackEventHelper;
    }

    @Override
    public LiveClassDetailsFragment get() {
        // Each call asks the session and tracker providers for one value apiece; whether these are
        // shared instances depends on how those providers are bound.
        return new LiveClassDetailsFragment(this.viewModelProvider, this.sessionProvider.get(), this.trackEventHelper.get());
    }
}
