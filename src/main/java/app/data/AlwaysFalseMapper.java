/*
 * Maps any Integer to false; the value itself is only null-checked.
 */
package app.data;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysFalseMapper<T, R> implements Function<Integer, Boolean> {
    public static final AlwaysFalseMapper INSTANCE = new AlwaysFalseMapper();

    public AlwaysFalseMapper() {
    }

    public final Boolean apply(Integer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }
}
