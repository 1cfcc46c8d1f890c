/*
 * Maps any throwable, whatever its kind, to false, turning a failure into an ordinary Boolean
 * result.
 */
package app.data;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FalseOnError implements Function {
    public static final FalseOnError INSTANCE = new FalseOnError();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return Boolean.FALSE;
    }
}
