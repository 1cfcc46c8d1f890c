/*
 * ExoPlayer control view listener that copies the controller's visibility onto the header, back
 * button and side panel of the bound layout. It does this only while the activity's
 * syncControlsVisibility flag is set.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import app.ui.binding4.ShimmerListBinding;

public final class VisibilityListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    public final VideoPlayerActivity activity;
    public final ShimmerListBinding binding;

    public VisibilityListener(VideoPlayerActivity videoPlayerActivity, ShimmerListBinding shimmerListBinding) {
        this.activity = videoPlayerActivity;
        this.binding = shimmerListBinding;
    }

    @Override
    public final void onVisibilityChange(int i) {
        // Mirror the player controller's visibility onto the overlay views.
        if (this.activity.syncControlsVisibility) {
            // The value is passed as is, so the controller's VISIBLE or GONE applies unchanged.
            // When the flag is off, the views keep their last visibility.
            this.binding.headerView.setVisibility(i);
            this.binding.backButton.setVisibility(i);
            this.binding.sidePanel.setVisibility(i);
        }
    }
}
