/*
 * Accepts a Boolean and does nothing with it, for streams whose result is not needed.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;

public final class IgnoredBooleanConsumer implements Consumer<Boolean> {

	public static final IgnoredBooleanConsumer INSTANCE = new IgnoredBooleanConsumer();

	public IgnoredBooleanConsumer() {
	}

	@Override
	public final void accept(Boolean bool) {
	}
}
