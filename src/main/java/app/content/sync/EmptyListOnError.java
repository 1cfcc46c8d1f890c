/*
 * Error fallback that replaces any Throwable with Kotlin's shared empty list. A failed local read
 * then looks like no stored data, which ThemeContentLoader answers by fetching again.
 */
package app.content.sync;

public final class EmptyListOnError implements io.reactivex.functions.Function {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
