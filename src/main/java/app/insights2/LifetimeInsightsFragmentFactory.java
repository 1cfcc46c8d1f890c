/*
 * Provider that builds a new LifetimeInsightsFragment on each get. The preferences are resolved
 * immediately and the analytics tracker is set on the fragment's field once the constructor has
 * run.
 */
package app.insights2;

import android.content.SharedPreferences;

import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import app.analytics.AnalyticsTracker;
import app.insights.UserInsightsViewModel;

public final class LifetimeInsightsFragmentFactory implements javax.inject.Provider {
  public final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public final javax.inject.Provider<AnalyticsTracker> trackEventHelperProvider;

  public final javax.inject.Provider<UserInsightsViewModel> viewModelProvider;

  public LifetimeInsightsFragmentFactory(
      javax.inject.Provider<UserInsightsViewModel> viewModelProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<AnalyticsTracker> trackEventHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackEventHelperProvider = trackEventHelperProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<UserInsightsViewModel> viewModelProvider = this.viewModelProvider;
    SharedPreferences preferences = this.preferencesProvider.get();
    // The view model provider is passed on without being resolved, so no UserInsightsViewModel is
    // created here; the fragment decides when to request one.
    LifetimeInsightsFragment fragment = new LifetimeInsightsFragment(viewModelProvider, preferences);
    // The tracker is set only after the constructor returns, so it is still null while the
    // constructor runs and is assigned before the fragment is handed out.
    fragment.trackEventHelper = this.trackEventHelperProvider.get();
    return fragment;
  }
}
