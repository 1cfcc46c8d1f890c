/*
 * Injection provider that builds a new SongFragment on each get, handing it the AnalyticsTracker
 * obtained from the wrapped provider at that moment.
 */
package app.home.song;

import app.analytics.AnalyticsTracker;
import com.ralrorix.zallenor.ui.home.song.SongFragment;
import javax.inject.Provider;

public final class SongFragmentProvider implements Provider {
    public final Provider<AnalyticsTracker> provider;

    public SongFragmentProvider(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SongFragment(this.provider.get());
    }
}
