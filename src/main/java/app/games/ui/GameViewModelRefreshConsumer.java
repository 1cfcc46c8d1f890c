/*
 * Subscribe-time callback with the same body as GameViewModelLoadingConsumer: receiving the new
 * subscription's Disposable sets the root view model's loading flag to true. Either class can
 * serve as that hook.
 */
package app.games.ui;

import app.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GameViewModelRefreshConsumer implements Consumer {

    public final GameRootViewModel viewModel;

    public GameViewModelRefreshConsumer(GameRootViewModel viewModel) {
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
