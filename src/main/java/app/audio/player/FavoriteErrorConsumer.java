/*
 * Used as the error callback of an RxJava stream, with one stateless instance shared by every
 * subscriber.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a song's favourite toggle that failed; the result handler has already shown the state the
 * list holds.
 */
public final class FavoriteErrorConsumer implements Consumer<Throwable> {

	public static final FavoriteErrorConsumer INSTANCE = new FavoriteErrorConsumer();

	@Override
	public final void accept(Throwable error) {
		// Logs the throwable with its stack trace through Timber at error level.
		Timber.e(error, "error while saving the song's favourite");
	}
}
