package app.data;

/**
 * Maps any input, such as a timer tick, to true.
 */
public final class LongToTrue implements w.c.y.i {
    public static final LongToTrue INSTANCE = new LongToTrue();

    @Override // w.c.y.i
    public final Object apply(Object it) {
        return Boolean.TRUE;
    }
}
