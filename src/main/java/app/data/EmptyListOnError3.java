/*
 * Maps any throwable to Kotlin's shared immutable EmptyList, which suits onErrorReturn. Elements
 * cannot be added to the list it returns.
 */
package app.data;

public final class EmptyListOnError3 implements io.reactivex.functions.Function {
    public static final EmptyListOnError3 instance = new EmptyListOnError3();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
