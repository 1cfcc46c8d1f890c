/*
 * On each value, which it ignores, posts a MarkWatchedRunnable for its song to the activity's UI
 * thread. runOnUiThread runs it at once when the caller is already on that thread.
 */
package app.audio.player;

import com.ralrorix.core.domain.model.Song;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import io.reactivex.functions.Consumer;

public final class ScheduleMarkWatchedConsumer implements Consumer<Long> {
	public final AudioPlayerActivity activity;
	public final Song song;

	public ScheduleMarkWatchedConsumer(AudioPlayerActivity audioPlayerActivity, Song song) {
		this.activity = audioPlayerActivity;
		this.song = song;
	}

	@Override
	public final void accept(Long l) {
		this.activity.runOnUiThread(new MarkWatchedRunnable(this.activity, this.song));
	}
}
