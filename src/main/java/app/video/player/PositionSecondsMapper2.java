/*
 * Rx function that ignores its input and returns the player's current position in whole seconds.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

public final class PositionSecondsMapper2 implements io.reactivex.functions.Function {
    public final VideoPlayerActivity activity;

    public PositionSecondsMapper2(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object it) {
        // Integer division truncates, so 65400 ms gives 65.
        return this.activity.getPlayer().getCurrentPosition() / 1000;
    }
}
