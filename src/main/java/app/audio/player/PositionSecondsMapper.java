/*
 * Ignores its input and returns the player's current position in whole seconds, truncated, so
 * 61,500 ms maps to 61.
 */
package app.audio.player;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import io.reactivex.functions.Function;

public final class PositionSecondsMapper implements Function<Long, Long> {
	public final AudioPlayerActivity activity;

	public PositionSecondsMapper(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final Long apply(Long l) {
		return this.activity.getPlayer().getCurrentPosition() / 1000;
	}
}
