package app.data;

/**
 * Any error becomes an empty list so downstream consumers still get a value.
 */
public final class EmptyListFallback implements w.c.y.i {
    public static final EmptyListFallback INSTANCE = new EmptyListFallback();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
