/*
 * Supplies HomeViewModel instances to the injection graph, building one per get call from a
 * repository and an auth service drawn from their own providers.
 */
package app.home;

import app.data.AppRepository;
import app.login.AuthService;

/**
 * Builds a new HomeViewModel on each get call, taking one instance from each provider.
 */
public final class HomeViewModelProvider implements javax.inject.Provider<HomeViewModel> {
    public final javax.inject.Provider<AppRepository> dataRepositoryProvider;
    public final HomeViewModelFactory module;
    public final javax.inject.Provider<AuthService> loginRepositoryProvider;

    public HomeViewModelProvider(HomeViewModelFactory module, javax.inject.Provider<AppRepository> dataRepositoryProvider, javax.inject.Provider<AuthService> loginRepositoryProvider) {
        super();
        this.module = module;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        // Both providers are read on every call, so each view model gets whatever instances those
        // providers hand out; the module is never used.
        AppRepository dataRepository = this.dataRepositoryProvider.get();
        AuthService loginRepository = this.loginRepositoryProvider.get();
        // Nothing is cached, so two get calls give two distinct view models.
        return new HomeViewModel(dataRepository, loginRepository);
    }
}
