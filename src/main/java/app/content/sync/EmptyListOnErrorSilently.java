/*
 * Replaces any Throwable with Kotlin's shared read-only empty list. The error itself is dropped
 * without being logged or rethrown.
 */
package app.content.sync;

public final class EmptyListOnErrorSilently implements io.reactivex.functions.Function {
    public static final EmptyListOnErrorSilently INSTANCE = new EmptyListOnErrorSilently();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
