package app.audio.player;

import io.reactivex.functions.Consumer;

/**
 * Logs failures from the progress-update stream so they don't crash the stream.
 */
public final class ProgressErrorConsumer implements Consumer<Throwable> {

	public static final ProgressErrorConsumer INSTANCE = new ProgressErrorConsumer();

	public ProgressErrorConsumer() {
	}

	@Override
	public final void accept(Throwable th) {
		c0.a.a.d.e(th, "error while updatingProgress", new Object[0]);
	}
}
