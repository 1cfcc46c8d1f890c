package app.audio.player;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import io.reactivex.functions.Predicate;

/**
 * Lets a value through only while the player is playing. The value itself is ignored, so this
 * gates a stream on playback state alone.
 */
public final class PlayingPredicate implements Predicate<Long> {
	public final AudioPlayerActivity activity;

	public PlayingPredicate(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final boolean test(Long l) {
		return this.activity.getPlayer().isPlaying();
	}
}
