/*
 * Skips to the next item in the player's playlist and shows that item's title. When there is no
 * next item, it starts the first track through playTrack(0).
 */
package app.audio.player;

import android.view.View;
import android.widget.TextView;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

public final class PlayPauseClickListener implements View.OnClickListener {
	public final AudioPlayerActivity activity;

	public PlayPauseClickListener(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final void onClick(View view) {
		// getNextWindowIndex returns -1 when no next item exists; what counts as next depends on
		// the repeat and shuffle modes.
		if (this.activity.getPlayer().getNextWindowIndex() != -1) {
			com.google.android.exoplayer2.SimpleExoPlayer player = this.activity.getPlayer();
			int nextIndex = player.getNextWindowIndex();
			if (nextIndex != -1) {
				// seek to the default position of the next item
				player.seekTo(nextIndex, -9223372036854775807L);
			}
			TextView titleView = this.activity.getSongTitleView();
			com.google.android.exoplayer2.MediaItem mediaItem = this.activity.getPlayer().getCurrentMediaItem();
			com.google.android.exoplayer2.MediaMetadata metadata;
			CharSequence title;
			// Read after the seek, so it describes the item now current. A missing item, metadata
			// or title shows NA instead.
			if (mediaItem == null || (metadata = mediaItem.mediaMetadata) == null || (title = metadata.title) == null) {
				title = "NA";
			}
			titleView.setText(title);
		} else {
			this.activity.playTrack(0);
		}
	}
}
