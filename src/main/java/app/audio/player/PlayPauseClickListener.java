package app.audio.player;

import android.view.View;
import android.widget.TextView;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

/**
 * Advances to the next item and shows its title; at the end of the queue, restarts from song 0.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
	public final AudioPlayerActivity activity;

	public PlayPauseClickListener(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final void onClick(View view) {
		if (this.activity.getPlayer().N() != -1) {
			g.i.a.d.w1 player = this.activity.getPlayer();
			int nextIndex = player.N();
			if (nextIndex != -1) {
				// seek to the default position of the next item
				player.i(nextIndex, -9223372036854775807L);
			}
			TextView titleView = this.activity.getTitleView();
			g.i.a.d.c1 mediaItem = this.activity.getPlayer().l();
			g.i.a.d.d1 metadata;
			CharSequence title;
			// Falls back to "NA" if the item, its metadata or its title is missing.
			if (mediaItem == null || (metadata = mediaItem.d) == null || (title = metadata.c) == null) {
				title = "NA";
			}
			titleView.setText(title);
		} else {
			this.activity.playSong(0);
		}
	}
}
