/*
 * Logs a failed save of watched content with its stack trace, naming the item as name:id, for
 * example Lullaby:42, so the failing entry can be found.
 */
package app.audio.player;

import com.ralrorix.core.domain.model.WatchedContent;

import io.reactivex.functions.Consumer;

public final class WatchedContentErrorConsumer implements Consumer<Throwable> {
	public final WatchedContent watchedContent;

	public WatchedContentErrorConsumer(WatchedContent watchedContent) {
		this.watchedContent = watchedContent;
	}

	@Override
	public final void accept(Throwable th) {
		String message = "error while saving Watched Content: " + this.watchedContent.getVideoName() + ":" + this.watchedContent.getVideoId();
		timber.log.Timber.e(th, message, new Object[0]);
	}
}
