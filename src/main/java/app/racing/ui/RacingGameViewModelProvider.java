/*
 * A javax.inject Provider for RacingGameViewModel holding one provider per constructor input: the
 * Application, a GamesRepository and an AppRepository.
 */
package app.racing.ui;

import android.app.Application;

import app.asset.cache.GamesRepository;
import app.data.AppRepository;

import javax.inject.Provider;

/**
 * Builds RacingGameViewModel from its providers. Every get() resolves the dependencies again and
 * returns a new view model.
 */
public final class RacingGameViewModelProvider implements Provider<RacingGameViewModel> {
    public final Provider<AppRepository> dataSourceProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<GamesRepository> preferencesProvider;

    /**
     * The parameter order is application, preferencesProvider (GamesRepository), then
     * dataSourceProvider (AppRepository). It must match what get() passes to the constructor.
     */
    public RacingGameViewModelProvider(Provider<Application> applicationProvider, Provider<GamesRepository> preferencesProvider, Provider<AppRepository> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public RacingGameViewModel get() {
        // Each inner provider is asked at this call, so whether the repositories are shared
        // depends on those providers, not on this class.
        return new RacingGameViewModel(this.applicationProvider.get(), this.preferencesProvider.get(), this.dataSourceProvider.get());
    }
}
