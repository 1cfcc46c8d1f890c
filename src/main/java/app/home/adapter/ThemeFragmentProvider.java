/*
 * Provider that builds a new ThemeFragment on each get call, passing an AnalyticsTracker taken
 * from the wrapped provider at that moment.
 */
package app.home.adapter;

import com.ralrorix.zallenor.ui.home.theme.ThemeFragment;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ThemeFragmentProvider implements Provider {
    public final Provider<AnalyticsTracker> provider;

    public ThemeFragmentProvider(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ThemeFragment(this.provider.get());
    }
}
