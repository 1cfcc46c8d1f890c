package app.games.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a failed games list load with a fixed message; loading stays as it was.
 */
public final class GamesListErrorLogger implements Consumer {
    public static final GamesListErrorLogger INSTANCE = new GamesListErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.Forest.e(th, "Failed to get products in group", new Object[0]);
    }
}
