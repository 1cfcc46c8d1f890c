/*
 * Logs errors from progress updates at error level through Timber, keeping the stack trace. It
 * holds no state, so one INSTANCE is shared.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;

public final class ProgressErrorConsumer implements Consumer<Throwable> {

	public static final ProgressErrorConsumer INSTANCE = new ProgressErrorConsumer();

	public ProgressErrorConsumer() {
	}

	@Override
	public final void accept(Throwable th) {
		timber.log.Timber.e(th, "error while updatingProgress", new Object[0]);
	}
}
