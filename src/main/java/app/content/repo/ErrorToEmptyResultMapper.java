/*
 * Replaces any Throwable with an empty list, which behaves the same as ErrorToEmptyListMapper. A
 * failed source can then continue as "no results", and the error itself is dropped.
 */
package app.content.repo;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToEmptyResultMapper<T, R> implements Function<Throwable, List<? extends T>> {
    public static final ErrorToEmptyResultMapper INSTANCE = new ErrorToEmptyResultMapper();

    public ErrorToEmptyResultMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final List<T> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }
}
