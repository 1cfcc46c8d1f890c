/*
 * Logs a fixed message when songs can't be fetched. The throwable isn't passed to Timber, so its
 * stack trace doesn't appear in the log.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;

public final class SongFetchErrorConsumer implements Consumer<Throwable> {

	public static final SongFetchErrorConsumer INSTANCE = new SongFetchErrorConsumer();

	public SongFetchErrorConsumer() {
	}

	@Override
	public final void accept(Throwable th) {
		timber.log.Timber.e("Unable to fetch songs", new Object[0]);
	}
}
