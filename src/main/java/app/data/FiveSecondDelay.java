/*
 * Ignores its input and returns a Single that emits the first tick of a five-second interval,
 * which is 0L, so the next step waits five seconds.
 */
package app.data;

import java.util.concurrent.TimeUnit;

public final class FiveSecondDelay implements io.reactivex.functions.Function {
    public static final FiveSecondDelay INSTANCE = new FiveSecondDelay();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        return io.reactivex.Observable.interval(5L, TimeUnit.SECONDS).firstOrError();
    }
}
