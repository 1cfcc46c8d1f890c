/*
 * Rx consumer that, for each value, posts an ActivityUpdateRunnable to the activity's UI thread,
 * so the fullscreen toggle runs there whatever thread emitted.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

public final class PlayerUiConsumer implements io.reactivex.functions.Consumer {
    public final VideoPlayerActivity activity;

    public PlayerUiConsumer(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object view) {
        this.activity.runOnUiThread(new ActivityUpdateRunnable(this.activity));
    }
}
