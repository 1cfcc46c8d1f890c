/*
 * Subscribe-time callback for GameActivityViewModel that sets loading to true when a subscription
 * hands over its Disposable. GamesListConsumer sets it back to false once it has stored the list.
 */
package app.games.ui;

import app.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GamesListLoadingConsumer implements Consumer {
    public final GameActivityViewModel viewModel;

    public GamesListLoadingConsumer(GameActivityViewModel gameActivityViewModel) {
        this.viewModel = gameActivityViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel gameActivityViewModel = this.viewModel;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(gameActivityViewModel, "this$0");
        gameActivityViewModel.setLoading(true);
    }
}
