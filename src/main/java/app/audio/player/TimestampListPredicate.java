/*
 * Passes a value only if the list contains it by equals; with [10, 30], 30 passes and 20 does not.
 */
package app.audio.player;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class TimestampListPredicate implements Predicate<Long> {
	public final List timeStamps;

	public TimestampListPredicate(List list) {
		this.timeStamps = list;
	}

	@Override
	public final boolean test(Long l) {
		return this.timeStamps.contains(l);
	}
}
