/*
 * Success callback for loading game categories. It stores the emitted list in the root view
 * model's categories holder and only then clears the loading flag, so the data is set before
 * loading reads false.
 */
package app.games.ui;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GameViewModelListConsumer implements Consumer {
    public final GameRootViewModel viewModel;

    public GameViewModelListConsumer(GameRootViewModel gameRootViewModel) {
        this.viewModel = gameRootViewModel;
    }

    @Override
    public final void accept(Object obj) {
        GameRootViewModel gameRootViewModel = this.viewModel;
        List categories = (List) obj;
        Intrinsics.checkNotNullParameter(gameRootViewModel, "this$0");
        gameRootViewModel.categories.setValue(categories);
        gameRootViewModel.setLoading(false);
    }
}
