package app.data;

/**
 * Fallback mapping every input, including errors, to true.
 */
public final class ErrorToTrue implements w.c.y.i {
    public static final ErrorToTrue INSTANCE = new ErrorToTrue();

    @Override // w.c.y.i
    public final Object apply(Object it) {
        return Boolean.TRUE;
    }
}
