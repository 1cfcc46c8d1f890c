/*
 * Marks a song as watched and refreshes its entry in the activity's carousel adapter.
 */
package app.audio.player;

import com.ralrorix.core.domain.model.Song;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

public final class MarkWatchedRunnable implements Runnable {
	public final AudioPlayerActivity activity;
	public final Song song;

	public MarkWatchedRunnable(AudioPlayerActivity audioPlayerActivity, Song song) {
		this.activity = audioPlayerActivity;
		this.song = song;
	}

	@Override
	public final void run() {
		SongListAdapter adapter = this.activity.getCarouselAdapter();
		// The flag is set before updateSong so the adapter redraws with the new state.
		// ScheduleMarkWatchedConsumer posts this runnable to the UI thread.
		this.song.setWatched(true);
		adapter.updateSong(this.song);
	}
}
