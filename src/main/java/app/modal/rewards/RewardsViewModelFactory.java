/*
 * Provider that builds a fresh RewardsViewModel on each get call from an AppRepository taken from
 * the injected provider.
 */
package app.modal.rewards;

import app.data.AppRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class RewardsViewModelFactory implements Provider{
    private final RewardsModule factory;
    private final Provider<AppRepository> dataRepositoryProvider;

    public RewardsViewModelFactory(RewardsModule module, Provider<AppRepository> provider) {
        this.factory = module;
        this.dataRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        RewardsModule module = this.factory;
        AppRepository dataRepository = this.dataRepositoryProvider.get();
        // get throws NullPointerException when the module is null; otherwise the module plays no
        // part in building the view model.
        Objects.requireNonNull(module);
        return new RewardsViewModel(dataRepository);
    }

}
