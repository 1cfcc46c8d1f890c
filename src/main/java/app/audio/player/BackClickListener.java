/*
 * Sends every click straight to the activity's onBackPressed, so it acts the same as the back
 * button.
 */
package app.audio.player;

import android.view.View;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

public final class BackClickListener implements View.OnClickListener {
	public final AudioPlayerActivity activity;

	public BackClickListener(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.onBackPressed();
	}
}
