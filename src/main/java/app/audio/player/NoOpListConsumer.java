/*
 * Discards each song list it receives, for subscriptions that run only for their upstream side
 * effects; the shared INSTANCE holds no state.
 */
package app.audio.player;

import com.ralrorix.core.domain.model.Song;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class NoOpListConsumer implements Consumer<List<? extends Song>> {

	public static final NoOpListConsumer INSTANCE = new NoOpListConsumer();

	public NoOpListConsumer() {
	}

	@Override
	public final void accept(List<? extends Song> list) {
	}
}
