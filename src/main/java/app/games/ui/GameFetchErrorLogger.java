package app.games.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error handler that logs a failed game fetch and clears the loading flag.
 */
public final class GameFetchErrorLogger implements Consumer {

    public final GameCategoryViewModel viewModel;

    public GameFetchErrorLogger(GameCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Object[] args = new Object[0];
        Timber.Forest.e(th, "failed to get game", args);
        this.viewModel.setLoading(false);
    }
}
