/*
 * Rx error consumer that logs a failed save of a watched item through Timber, adding the held
 * item's video name and id to the message.
 */
package app.video.player;

import timber.log.Timber;

import com.ralrorix.core.domain.model.WatchedContent;

public final class WatchedContentErrorLogger implements io.reactivex.functions.Consumer {
    public final WatchedContent watchedContent;

    public WatchedContentErrorLogger(WatchedContent watchedContent) {
        this.watchedContent = watchedContent;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        // The suffix reads name:id, so name Intro with id 42 gives Intro:42.
        Timber.e(error, "error while saving Watched Content: " + this.watchedContent.getVideoName() + ":" + this.watchedContent.getVideoId(), new Object[0]);
    }
}
