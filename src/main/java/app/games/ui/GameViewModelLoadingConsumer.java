/*
 * Subscribe-time callback that sets the root view model's loading flag to true as soon as a
 * subscription hands over its Disposable. GameViewModelListConsumer is one of the callbacks that
 * sets the flag back to false.
 */
package app.games.ui;

import app.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GameViewModelLoadingConsumer implements Consumer {
    public final GameRootViewModel viewModel;

    public GameViewModelLoadingConsumer(GameRootViewModel gameRootViewModel) {
        this.viewModel = gameRootViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel gameRootViewModel = this.viewModel;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(gameRootViewModel, "this$0");
        gameRootViewModel.setLoading(true);
    }
}
