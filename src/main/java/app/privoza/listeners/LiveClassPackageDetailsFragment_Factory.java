/*
 * Creates a new LiveClassPackageDetailsFragment on every get() call.
 */
package app.privoza.listeners;

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.payment.viewmodel.CourseEnrollViewModel;

public final class LiveClassPackageDetailsFragment_Factory implements Provider<LiveClassPackageDetailsFragment> {
    public final Provider<CourseEnrollViewModel> viewModelProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public LiveClassPackageDetailsFragment_Factory(Provider<CourseEnrollViewModel> provider, Provider<AnalyticsTracker> provider2) {
        this.viewModelProvider = provider;
        this.analyticsTrackerProvider = provider2;
    }

    @Override
    public LiveClassPackageDetailsFragment get() {
        // The view-model provider itself is handed on, which leaves resolution to the fragment.
        // The analytics tracker is resolved here once per fragment, so a failure in its provider
        // shows up from get().
        Provider<CourseEnrollViewModel> viewModelProvider = this.viewModelProvider;
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        return new LiveClassPackageDetailsFragment(viewModelProvider, analyticsTracker);
    }
}
