/*
 * Maps any non-null Integer to true whatever its value, so only the arrival of a result matters.
 */
package app.data;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IntegerAlwaysTrue implements Function {
    public static final IntegerAlwaysTrue INSTANCE = new IntegerAlwaysTrue();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Integer) obj, "it");
        return Boolean.TRUE;
    }
}
