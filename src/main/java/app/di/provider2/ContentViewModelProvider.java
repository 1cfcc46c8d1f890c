package app.di.provider2;

import javax.inject.Provider;

import app.learning.core.data.DataRepository;
import app.games.ui.GameCategoryViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a new category view model per call around the injected data repository, which must be
 * non-null.
 */
public final class ContentViewModelProvider implements Provider {
    public final Provider<DataRepository> dataRepositoryProvider;

    public ContentViewModelProvider(Provider<DataRepository> provider) {
        this.dataRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DataRepository dataRepository = this.dataRepositoryProvider.get();
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        return new GameCategoryViewModel(dataRepository);
    }
}
