/*
 * Tick filter that passes a tick only while question timestamps remain pending and the player is
 * playing, so ticks stop passing once every timestamp is consumed or while playback is paused.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import java.util.List;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ListNotEmptyFilter implements Predicate {
    public final List timeStamps;
    public final VideoPlayerActivity activity;

    public ListNotEmptyFilter(List list, VideoPlayerActivity videoPlayerActivity) {
        this.timeStamps = list;
        this.activity = videoPlayerActivity;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object o) {
        List list = this.timeStamps;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        Long l = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(list, "$timeStamps");
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        // isEmpty() ^ true means not empty. Two pending timestamps while playing gives true; zero
        // pending gives false whatever the playback state.
        return (list.isEmpty() ^ true) && videoPlayerActivity.getPlayer().isPlaying();
    }
}
