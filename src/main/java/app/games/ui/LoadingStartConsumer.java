/*
 * Has the same body as LoadingShowConsumer: when a subscription starts, it marks the category view
 * model as loading. The stream also needs a handler that clears the flag, such as
 * CategoryListConsumer; otherwise the flag stays true.
 */
package app.games.ui;

import app.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStartConsumer implements Consumer {
    public final GameCategoryViewModel viewModel;

    public LoadingStartConsumer(GameCategoryViewModel gameCategoryViewModel) {
        this.viewModel = gameCategoryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel gameCategoryViewModel = this.viewModel;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(gameCategoryViewModel, "this$0");
        gameCategoryViewModel.setLoading(true);
    }
}
