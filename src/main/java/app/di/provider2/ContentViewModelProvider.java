/*
 * Creates a new GameCategoryViewModel on every get call from the AppRepository supplied by the
 * injected provider, after rejecting a null repository.
 */
package app.di.provider2;

import javax.inject.Provider;

import app.data.AppRepository;
import app.games.ui.GameCategoryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ContentViewModelProvider implements Provider {
    public final Provider<AppRepository> dataRepositoryProvider;

    public ContentViewModelProvider(Provider<AppRepository> provider) {
        this.dataRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppRepository dataRepository = this.dataRepositoryProvider.get();
        // A null from the provider throws here, naming dataRepository, so the view model is never
        // built with a missing repository.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        return new GameCategoryViewModel(dataRepository);
    }
}
