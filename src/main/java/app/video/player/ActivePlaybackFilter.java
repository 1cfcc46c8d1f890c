/*
 * Filters an RxJava stream of Long ticks, letting a tick through only while the activity's player
 * is playing.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ActivePlaybackFilter implements Predicate {
    public final VideoPlayerActivity activity;

    public ActivePlaybackFilter(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object o) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        Long l = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        // The result depends only on the player state when the tick arrives, so every tick emitted
        // during a pause is dropped rather than delayed.
        return videoPlayerActivity.getPlayer().isPlaying();
    }
}
