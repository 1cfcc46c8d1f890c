/*
 * A javax.inject Provider that builds a new RunnerGameViewModel on every get() call. Each time, it
 * resolves the application, games repository and app repository from their providers and passes
 * them to the constructor in that order.
 */
package app.game.runner.callbacks;

import android.app.Application;

import app.asset.cache.GamesRepository;
import app.data.AppRepository;
import javax.inject.Provider;

public final class RunnerGameViewModelFactory implements Provider {

    /**
     * The providers are resolved only inside get(), not at construction, so each lookup happens
     * when a view model is requested.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<GamesRepository> repositoryProvider;
    public final Provider<AppRepository> serviceProvider;

    public RunnerGameViewModelFactory(Provider<Application> applicationProvider, Provider<GamesRepository> repositoryProvider, Provider<AppRepository> serviceProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {

        Application application = applicationProvider.get();

        GamesRepository repository;
        repository = repositoryProvider.get();

        AppRepository service;
        service = serviceProvider.get();

        RunnerGameViewModel runnerGameViewModel;
        runnerGameViewModel = new RunnerGameViewModel(application, repository, service);


        return runnerGameViewModel;
    }
}
