/*
 * Replaces any incoming value with the player's current position in whole seconds. Integer
 * division truncates, so 12,999 ms gives 12.
 */
package app.audio.player;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import io.reactivex.functions.Function;

public final class PositionSecondsFunction implements Function<Long, Long> {
	public final AudioPlayerActivity activity;

	public PositionSecondsFunction(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final Long apply(Long l) {
		return this.activity.getPlayer().getCurrentPosition() / 1000;
	}
}
