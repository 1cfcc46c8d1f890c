/*
 * Provider that builds a new PromptViewModel on every get(), taking a repository from the injected
 * repository provider each time.
 */
package app.badges;

import app.data.AppRepository;

import java.util.Objects;

public final class RewardsViewModelProvider
implements javax.inject.Provider {
    public final javax.inject.Provider<AppRepository> dataRepositoryProvider;
    public final PromptViewModelModule module;

    public RewardsViewModelProvider(PromptViewModelModule promptViewModelModule, javax.inject.Provider<AppRepository> provider) {
        this.module = promptViewModelModule;
        this.dataRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        PromptViewModelModule module = this.module;
        AppRepository dataRepository = this.dataRepositoryProvider.get();
        // The module must be non-null, or requireNonNull throws; the view model itself is built
        // from the repository alone.
        Objects.requireNonNull(module);
        // A null repository from the provider throws a Kotlin null-parameter exception before
        // construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        return new PromptViewModel(dataRepository);
    }
}
