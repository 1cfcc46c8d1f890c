/*
 * Mirrors the player control view's visibility onto the controls overlay, but only while the
 * activity's syncOverlayVisibility flag is set.
 */
package app.audio.player;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import app.ui.binding4.ContentPlayerBinding;

public final class PlayerVisibilityListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
	public final AudioPlayerActivity activity;
	public final ContentPlayerBinding binding;

	public PlayerVisibilityListener(AudioPlayerActivity audioPlayerActivity, ContentPlayerBinding binding) {
		this.activity = audioPlayerActivity;
		this.binding = binding;
	}

	@Override
	public final void onVisibilityChange(int visibility) {
		// The visibility int is passed straight through. While the flag is false, the overlay
		// keeps whatever state it already had.
		if (this.activity.syncOverlayVisibility) {
			this.binding.controlsOverlay.setVisibility(visibility);
		}
	}
}
