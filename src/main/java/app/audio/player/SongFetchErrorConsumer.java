package app.audio.player;

import io.reactivex.functions.Consumer;

/**
 * Logs a song fetch failure without the throwable.
 */
public final class SongFetchErrorConsumer implements Consumer<Throwable> {

	public static final SongFetchErrorConsumer INSTANCE = new SongFetchErrorConsumer();

	public SongFetchErrorConsumer() {
	}

	@Override
	public final void accept(Throwable th) {
		c0.a.a.d.c("Unable to fetch songs", new Object[0]);
	}
}
