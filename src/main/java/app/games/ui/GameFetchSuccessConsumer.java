/*
 * Success callback for fetching a single game by id. It logs the result at debug level, clears the
 * loading flag and publishes the game as the selected root.
 */
package app.games.ui;

import com.ralrorix.core.domain.model.GameActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class GameFetchSuccessConsumer implements Consumer {

    public final GameCategoryViewModel viewModel;

    public GameFetchSuccessConsumer(GameCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        GameCategoryViewModel viewModel = this.viewModel;
        GameActivity gameActivity = (GameActivity) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // stringPlus appends the game's toString output, or "null" when the game is null.
        String message = Intrinsics.stringPlus("Game fetch by Id successful: ", gameActivity);
        Object[] args = new Object[0];
        Timber.Forest.d(message, args);
        // Loading is cleared before the selection is set, so an observer reacting to the new
        // selection already sees loading as false.
        viewModel.setLoading(false);
        viewModel.selectedRoot.setValue(gameActivity);
    }
}
