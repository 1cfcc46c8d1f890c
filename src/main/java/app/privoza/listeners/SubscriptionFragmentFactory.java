/*
 * Builds a new SubscriptionFragment on each get() call, passing the presenter provider to the
 * constructor and then filling the adapter and helper fields from their own providers.
 */
package app.privoza.listeners;

import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import app.analytics.AnalyticsTracker;
import app.batch.adapter.PaymentPlanAdapter;
import app.payment.viewmodel.NonRecurringViewModel;

import javax.inject.Provider;

public final class SubscriptionFragmentFactory implements Provider {
    public final Provider<NonRecurringViewModel> presenter;
    public final Provider<PaymentPlanAdapter> adapter;
    public final Provider<AnalyticsTracker> helper;

    public Object get() {
        Provider<NonRecurringViewModel> localCoursePresenter = this.presenter;
        // The presenter is passed as a Provider rather than an instance, so the fragment decides
        // when to obtain it.
        SubscriptionFragment fragment = new SubscriptionFragment(localCoursePresenter);

        // These field assignments come after construction, so the constructor cannot rely on
        // adapter or helper being set.
        fragment.adapter = this.adapter.get();
        fragment.helper = this.helper.get();
        return fragment;
    }

    public SubscriptionFragmentFactory(Provider<NonRecurringViewModel> presenter, Provider<PaymentPlanAdapter> adapter, Provider<AnalyticsTracker> helper) {
        super();
        this.presenter = presenter;
        this.adapter = adapter;
        this.helper = helper;
    }
}
