/*
 * Maps each value to a one-item Observable that re-emits it after 250 ms, by default on RxJava's
 * computation scheduler. The result is typed as Object even though it is an Observable.
 */
package app.audio.player;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

public final class DelayedTimestampFunction implements Function<Long, Object> {

	public static final DelayedTimestampFunction INSTANCE = new DelayedTimestampFunction();

	public DelayedTimestampFunction() {
	}

	@Override
	public final Object apply(Long l) {
		return new ObservableJust<>(l).delay(250L, TimeUnit.MILLISECONDS);
	}
}
