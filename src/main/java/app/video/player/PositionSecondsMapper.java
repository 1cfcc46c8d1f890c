/*
 * Maps each tick to the player's current playback position in whole seconds, read from the
 * activity's player when the tick arrives.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PositionSecondsMapper implements Function {
    public final VideoPlayerActivity activity;

    public PositionSecondsMapper(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        Long l = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        // Integer division truncates: 10999 ms becomes 10 and 11000 ms becomes 11.
        return videoPlayerActivity.getPlayer().getCurrentPosition() / 1000;
    }
}
