/*
 * Runnable that calls the held player activity's toggleFullscreenLayout when run; PlayerUiConsumer
 * posts it to the UI thread.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

public final class ActivityUpdateRunnable implements Runnable {
    public final VideoPlayerActivity activity;

    public ActivityUpdateRunnable(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.toggleFullscreenLayout();
    }
}
