/*
 * Success callback for a games list load on GameActivityViewModel. The emitted list becomes the
 * activities value and then loading is cleared, so the new list is already in place when the flag
 * turns false.
 */
package app.games.ui;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GamesListConsumer implements Consumer {
    public final GameActivityViewModel viewModel;

    public GamesListConsumer(GameActivityViewModel gameActivityViewModel) {
        this.viewModel = gameActivityViewModel;
    }

    @Override
    public final void accept(Object obj) {
        GameActivityViewModel gameActivityViewModel = this.viewModel;
        List activities = (List) obj;
        Intrinsics.checkNotNullParameter(gameActivityViewModel, "this$0");
        gameActivityViewModel.activities.setValue(activities);
        gameActivityViewModel.setLoading(false);
    }
}
