/*
 * Ignores its input and hands back Kotlin's shared immutable empty list.
 */
package app.content.sync;

public final class SwallowError implements io.reactivex.functions.Function {
    public static final SwallowError INSTANCE = new SwallowError();

    public SwallowError() {
    }

    @Override
    public final Object apply(Object obj) {
        // Any error yields an empty list
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
