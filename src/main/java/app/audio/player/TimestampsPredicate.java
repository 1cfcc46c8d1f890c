/*
 * Passes while there are timestamps to watch and the player is playing. The value is ignored, and
 * an empty list short-circuits so the player is not queried.
 */
package app.audio.player;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class TimestampsPredicate implements Predicate<Long> {
	public final List timeStamps;
	public final AudioPlayerActivity activity;

	public TimestampsPredicate(List list, AudioPlayerActivity audioPlayerActivity) {
		this.timeStamps = list;
		this.activity = audioPlayerActivity;
	}

	@Override
	public final boolean test(Long l) {
		return !this.timeStamps.isEmpty() && this.activity.getPlayer().isPlaying();
	}
}
