/*
 * Discards its input, whatever its value, and returns Boolean.TRUE.
 */
package app.data;

public final class LongToTrue implements io.reactivex.functions.Function {
    public static final LongToTrue INSTANCE = new LongToTrue();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        return Boolean.TRUE;
    }
}
