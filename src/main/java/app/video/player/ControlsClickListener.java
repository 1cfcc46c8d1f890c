/*
 * Click listener that switches the video activity between its fullscreen and normal layouts on
 * every tap.
 */
package app.video.player;

import android.view.View;

import com.ralrorix.video.ui.VideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public ControlsClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        // The listener keeps no state, so the current mode lives in the activity and repeated taps
        // alternate between layouts.
        videoPlayerActivity.toggleFullscreenLayout();
    }
}
