/*
 * Records a watched content entry and then marks the content with that video id as watched,
 * returning true after both writes.
 */
package app.content.save;

import com.ralrorix.core.domain.model.WatchedContent;

import java.util.concurrent.Callable;

public final class WatchedContentSaveTask implements Callable<Boolean> {
    public final DatabaseContentRepository owner;
    public final WatchedContent watchedContent;

    public WatchedContentSaveTask(DatabaseContentRepository owner, WatchedContent watchedContent) {
        this.owner = owner;
        this.watchedContent = watchedContent;
    }

    @Override
    public final Boolean call() {
        owner.database.watchedContentDao().insert(watchedContent);
        // Runs only after the insert, so an exception from the insert stops this update.
        owner.database.contentDao().updateWatchedStatus(watchedContent.getVideoId(), true);
        return Boolean.TRUE;
    }
}
