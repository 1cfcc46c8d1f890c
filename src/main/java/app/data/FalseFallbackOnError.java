/*
 * Recovers a Boolean stream by returning false for every error. A null error throws instead of
 * being mapped to false.
 */
package app.data;

public final class FalseFallbackOnError implements io.reactivex.functions.Function {
    public final static FalseFallbackOnError INSTANCE = new FalseFallbackOnError();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Boolean.FALSE;
    }
}
