/*
 * Logs errors raised while observing timestamps, with their stack trace, through Timber. It is
 * stateless, so one shared INSTANCE is enough.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;

public final class TimestampErrorConsumer implements Consumer<Throwable> {

	public static final TimestampErrorConsumer INSTANCE = new TimestampErrorConsumer();

	public TimestampErrorConsumer() {
	}

	@Override
	public final void accept(Throwable th) {
		timber.log.Timber.e(th, "error while observing timestamps", new Object[0]);
	}
}
