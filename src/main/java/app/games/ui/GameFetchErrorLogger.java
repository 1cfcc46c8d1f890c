package app.games.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error handler that logs a failed game fetch. It leaves the loading flag as it is.
 */
public final class GameFetchErrorLogger implements Consumer {

    public static final GameFetchErrorLogger INSTANCE = new GameFetchErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Object[] args = new Object[0];
        Timber.Forest.e(th, "failed to get game", args);
    }
}
