/*
 * Ignores each Boolean. FavoriteClickListener uses it as the final success handler, after
 * doOnSuccess has already acted.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;

public final class NoOpBooleanConsumer implements Consumer<Boolean> {

	public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

	public NoOpBooleanConsumer() {
	}

	@Override
	public final void accept(Boolean bool) {
	}
}
