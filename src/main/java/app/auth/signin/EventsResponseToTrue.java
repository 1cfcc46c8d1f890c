/*
 * Ignores its input and returns a Single that emits true, for use as a flatMap step.
 */
package app.auth.signin;

public final class EventsResponseToTrue implements io.reactivex.functions.Function {
    public static final EventsResponseToTrue INSTANCE = new EventsResponseToTrue();

    @Override
    public final Object apply(Object obj) {
        return io.reactivex.Single.just(true);
    }
}
