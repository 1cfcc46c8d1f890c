/*
 * Maps any Throwable to false, so an error becomes an ordinary negative result. The cause is not
 * logged or kept.
 */
package app.content.repo;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToFalseMapper<T, R> implements Function<Throwable, Boolean> {
    public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

    public ErrorToFalseMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final Boolean apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }
}
