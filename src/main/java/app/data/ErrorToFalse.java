/*
 * Maps any error to false, so a Boolean RxJava stream recovers with a negative result instead of
 * failing.
 */
package app.data;

public final class ErrorToFalse implements io.reactivex.functions.Function {
    public final static ErrorToFalse INSTANCE = new ErrorToFalse();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Boolean.FALSE;
    }
}
