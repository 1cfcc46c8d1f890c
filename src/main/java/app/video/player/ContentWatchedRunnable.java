/*
 * Runnable that sets the watched flag on a captured Content and passes it to the activity's player
 * adapter, so the list reflects the new state.
 */
package app.video.player;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.video.ui.VideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContentWatchedRunnable implements Runnable {
    public final VideoPlayerActivity activity;
    public final Content content;

    public ContentWatchedRunnable(VideoPlayerActivity videoPlayerActivity, Content content) {
        this.activity = videoPlayerActivity;
        this.content = content;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        Content content = this.content;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        // The adapter is looked up when the runnable runs, not when it was created.
        VideoListAdapter playerAdapter = videoPlayerActivity.getPlayerAdapter();
        // The flag is set before updateContent so the adapter receives the item already marked as
        // watched.
        content.setWatched(true);
        playerAdapter.updateContent(content);
    }
}
