package app.games.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a failed games list load with a fixed message and clears the loading flag.
 */
public final class GamesListErrorLogger implements Consumer {
    public final GameActivityViewModel viewModel;

    public GamesListErrorLogger(GameActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.Forest.e(th, "Failed to get products in group", new Object[0]);
        this.viewModel.setLoading(false);
    }
}
