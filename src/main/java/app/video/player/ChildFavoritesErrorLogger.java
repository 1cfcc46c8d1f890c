/*
 * Shared singleton error consumer that logs a failed child favorites fetch through Timber at error
 * level, attaching the throwable.
 */
package app.video.player;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ChildFavoritesErrorLogger implements Consumer {
    public static final ChildFavoritesErrorLogger INSTANCE = new ChildFavoritesErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        int i = VideoPlayerViewModel.loading;
        Object[] args = new Object[0];
        // The empty argument array means the message is logged as is, with no format arguments
        // substituted.
        Timber.e(th, "error while fetching child favorites", args);
    }
}
