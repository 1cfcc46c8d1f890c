package app.insights2;

import android.content.SharedPreferences;

import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import app.analytics.AnalyticsTracker;
import app.insights.UserInsightsViewModel;

/**
 * Builds the lifetime insights fragment with its view model provider, preferences and tracker.
 */
public final class LifetimeInsightsFragmentFactory implements x.a.a {
  public final x.a.a<SharedPreferences> preferencesProvider;

  public final x.a.a<AnalyticsTracker> trackEventHelperProvider;

  public final x.a.a<UserInsightsViewModel> viewModelProvider;

  public LifetimeInsightsFragmentFactory(
      x.a.a<UserInsightsViewModel> viewModelProvider,
      x.a.a<SharedPreferences> preferencesProvider,
      x.a.a<AnalyticsTracker> trackEventHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackEventHelperProvider = trackEventHelperProvider;
  }

  @Override
  public Object get() {
    x.a.a<UserInsightsViewModel> viewModelProvider = this.viewModelProvider;
    SharedPreferences preferences = this.preferencesProvider.get();
    // The view model provider itself is passed, so the fragment resolves the view model later.
    LifetimeInsightsFragment fragment = new LifetimeInsightsFragment(viewModelProvider, preferences);
    // The tracker is set after construction, so it is null until this line runs.
    fragment.trackEventHelper = this.trackEventHelperProvider.get();
    return fragment;
  }
}
