package app.data;

/**
 * Discards the count and emits an empty list.
 */
public final class IntegerToEmptyList implements io.reactivex.functions.Function {
    public static final IntegerToEmptyList INSTANCE = new IntegerToEmptyList();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Integer) obj, "it");
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
