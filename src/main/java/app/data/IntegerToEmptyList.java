package app.data;

/**
 * Discards the count and emits an empty list.
 */
public final class IntegerToEmptyList implements w.c.y.i {
    public static final IntegerToEmptyList INSTANCE = new IntegerToEmptyList();

    @Override
    public final Object apply(Object obj) {
        j.z.c.i.e((Integer) obj, "it");
        return j.v.q.t;
    }
}
