/*
 * Shared Rx function that turns a Throwable into its getMessage text, which is null when the
 * throwable carries no message.
 */
package app.home.callbacks;

/**
 * Maps a Throwable to its message.
 */
public final class ThrowableToMessageMapper implements io.reactivex.functions.Function {

    public static final ThrowableToMessageMapper INSTANCE = new ThrowableToMessageMapper();

    @Override
    public Object apply(Object value) {
        Throwable throwable = (Throwable) value;
        return throwable.getMessage();
    }
}
