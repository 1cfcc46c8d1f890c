package app.evrilin;

import app.data.AppRepository;
import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Builds a new EvriLinViewModel on every get(). The repository and tracker are fetched from
 * their providers at that moment.
 */
public final class EvriLinViewModelProvider implements Provider {
    public final Provider<AppRepository> dataRepositoryProvider;
    public final Provider<AnalyticsTracker> trackEventHelperProvider;

    public EvriLinViewModelProvider(Provider<AppRepository> provider, Provider<AnalyticsTracker> provider2) {
        this.dataRepositoryProvider = provider;
        this.trackEventHelperProvider = provider2;
    }

    @Override
    public Object get() {
        return new EvriLinViewModel(this.dataRepositoryProvider.get(), this.trackEventHelperProvider.get());
    }
}
