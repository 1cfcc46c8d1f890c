/*
 * Seeks the player back to the start of the current item; whether it is playing or paused stays
 * unchanged.
 */
package app.audio.player;

import android.view.View;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

public final class RestartClickListener implements View.OnClickListener {
	public final AudioPlayerActivity activity;

	public RestartClickListener(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.getPlayer().seekTo(0L);
	}
}
