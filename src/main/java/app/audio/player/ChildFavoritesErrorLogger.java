/*
 * Logs a failure to fetch child favorites at error level through Timber, with its stack trace. It
 * holds no state, so one shared INSTANCE is enough.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;

public final class ChildFavoritesErrorLogger implements Consumer<Throwable> {

	public static final ChildFavoritesErrorLogger INSTANCE = new ChildFavoritesErrorLogger();

	public ChildFavoritesErrorLogger() {
	}

	@Override
	public final void accept(Throwable th) {
		timber.log.Timber.e(th, "error while fetching child favorites", new Object[0]);
	}
}
