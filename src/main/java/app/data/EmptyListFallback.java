package app.data;

/**
 * Any error becomes an empty list so downstream consumers still get a value.
 */
public final class EmptyListFallback implements io.reactivex.functions.Function {
    public static final EmptyListFallback INSTANCE = new EmptyListFallback();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
