package app.data;

/**
 * Fallback mapping every input, including errors, to false.
 */
public final class ErrorToFalse2 implements w.c.y.i {
    public static final ErrorToFalse2 INSTANCE = new ErrorToFalse2();

    @Override // w.c.y.i
    public final Object apply(Object it) {
        return Boolean.FALSE;
    }
}
