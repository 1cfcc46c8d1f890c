/*
 * javax.inject Provider that builds a new weekly insights fragment on every get(). The view model
 * provider is handed over unresolved. The preferences are resolved here and passed to the
 * constructor, and the analytics tracker is set on the fragment's field afterwards.
 */
package app.insights2;

import android.content.SharedPreferences;

import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;

import app.analytics.AnalyticsTracker;
import app.insights.UserInsightsViewModel;
import javax.inject.Provider;

public final class WeeklyInsightsFragmentProvider implements Provider {
    public final Provider<UserInsightsViewModel> presenterProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<AnalyticsTracker> statsProvider;

    public WeeklyInsightsFragmentProvider(Provider<UserInsightsViewModel> provider, Provider<SharedPreferences> provider2, Provider<AnalyticsTracker> provider3) {
        presenterProvider = provider;
        preferencesProvider = provider2;
        statsProvider = provider3;
    }
    @Override
    public final Object get() {
        SharedPreferences preferences = preferencesProvider.get();
        WeeklyInsightsFragment fragment = new WeeklyInsightsFragment(presenterProvider, preferences);
        // The tracker is assigned only after construction, so the constructor cannot use it, and
        // any code reading trackEventHelper must run later.
        fragment.trackEventHelper = statsProvider.get();
        return fragment;
    }
}
