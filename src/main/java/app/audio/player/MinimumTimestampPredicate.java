/*
 * Passes values of 10 or more, so 9 is dropped and 10 passes. A null Long would throw when
 * unboxed.
 */
package app.audio.player;

import io.reactivex.functions.Predicate;

public final class MinimumTimestampPredicate implements Predicate<Long> {

	public static final MinimumTimestampPredicate INSTANCE = new MinimumTimestampPredicate();

	public MinimumTimestampPredicate() {
	}

	@Override
	public final boolean test(Long l) {
		return l >= 10L;
	}
}
