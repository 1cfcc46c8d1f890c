/*
 * Stateless consumer that drops every Long it receives; its shared INSTANCE can end a stream whose
 * values go unused.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;

public final class IgnoredTimestampConsumer implements Consumer<Long> {

	public static final IgnoredTimestampConsumer INSTANCE = new IgnoredTimestampConsumer();

	public IgnoredTimestampConsumer() {
	}

	@Override
	public final void accept(Long l) {
	}
}
