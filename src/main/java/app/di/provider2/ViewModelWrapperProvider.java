/*
 * Wraps the GameCategoryViewModel from the injected provider in a SingleViewModelFactory, creating
 * a new factory on every get call.
 */
package app.di.provider2;

import javax.inject.Provider;

import app.animation.SingleViewModelFactory;
import app.games.ui.GameCategoryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelWrapperProvider implements Provider {
    public final Provider<GameCategoryViewModel> viewModelProvider;

    public ViewModelWrapperProvider(Provider<GameCategoryViewModel> provider) {
        this.viewModelProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        GameCategoryViewModel gameCategoryViewModel = this.viewModelProvider.get();
        Intrinsics.checkNotNullParameter(gameCategoryViewModel, "mViewModel");
        // The factory receives an already built view model instance rather than a provider, so it
        // hands out that same instance.
        return new SingleViewModelFactory<>(gameCategoryViewModel);
    }
}
