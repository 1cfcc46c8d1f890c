/*
 * Swallows each throwable without logging, so a stream that ends in this consumer fails silently.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer<Throwable> {

	public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

	public NoOpErrorConsumer() {
	}

	@Override
	public final void accept(Throwable th) {
	}
}
