/*
 * Subscribe-time callback for GameCategoryViewModel that sets loading to true when a subscription
 * starts. CategoryListConsumer and GameFetchSuccessConsumer are callbacks that set it back to
 * false.
 */
package app.games.ui;

import app.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingShowConsumer implements Consumer {

    public final GameCategoryViewModel viewModel;

    public LoadingShowConsumer(GameCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel viewModel = this.viewModel;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.setLoading(true);
    }
}
