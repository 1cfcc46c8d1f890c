/*
 * Consumer for a Long timer stream: on each emission it marks one captured Content as watched by
 * posting a ContentWatchedRunnable to the activity's UI thread.
 */
package app.video.player;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.video.ui.VideoPlayerActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ContentWatchedDispatcher implements Consumer {
    public final VideoPlayerActivity activity;
    public final Content content;

    public ContentWatchedDispatcher(VideoPlayerActivity videoPlayerActivity, Content content) {
        this.activity = videoPlayerActivity;
        this.content = content;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        Content content = this.content;
        Long l = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        // The update touches the list adapter, so it is posted to the UI thread because timer
        // emissions may arrive on a background thread; if already on the UI thread, runOnUiThread
        // runs it at once.
        videoPlayerActivity.runOnUiThread(new ContentWatchedRunnable(videoPlayerActivity, content));
    }
}
