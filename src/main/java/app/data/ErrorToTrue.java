/*
 * Maps any input, including null, to Boolean.TRUE; the input is never inspected.
 */
package app.data;

public final class ErrorToTrue implements io.reactivex.functions.Function {
    public static final ErrorToTrue INSTANCE = new ErrorToTrue();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        return Boolean.TRUE;
    }
}
