/*
 * Click listener that routes a view tap to the activity's back press handling, so the button
 * behaves like the system back key.
 */
package app.video.player;

import android.view.View;

import com.ralrorix.video.ui.VideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public BackPressListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        // Delegating keeps this button in step with any back press override the activity defines.
        videoPlayerActivity.onBackPressed();
    }
}
