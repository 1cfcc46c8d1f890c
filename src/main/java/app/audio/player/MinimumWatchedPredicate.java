/*
 * Same test as MinimumTimestampPredicate: only values of at least 10 pass, so 10 passes but 9 does
 * not.
 */
package app.audio.player;

import io.reactivex.functions.Predicate;

public final class MinimumWatchedPredicate implements Predicate<Long> {

	public static final MinimumWatchedPredicate INSTANCE = new MinimumWatchedPredicate();

	public MinimumWatchedPredicate() {
	}

	@Override
	public final boolean test(Long l) {
		return l >= 10L;
	}
}
