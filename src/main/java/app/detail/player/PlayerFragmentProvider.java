/*
 * Injection provider that creates a new PlayerFragment on every get call. Each fragment receives
 * an AnalyticsTracker taken from the wrapped provider at that moment.
 */
package app.detail.player;

import app.analytics.AnalyticsTracker;

import com.ralrorix.zallenor.ui.activities.player.PlayerFragment;

import javax.inject.Provider;

public final class PlayerFragmentProvider implements Provider {
    public final Provider<AnalyticsTracker> repositoryProvider;

    public PlayerFragmentProvider(Provider<AnalyticsTracker> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new PlayerFragment(this.repositoryProvider.get());
    }
}
