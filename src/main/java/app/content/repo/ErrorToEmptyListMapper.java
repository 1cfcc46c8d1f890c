/*
 * Error-recovery function that replaces any Throwable with an empty list. A failing stream
 * therefore ends with no items. The error is discarded without being logged or rethrown.
 */
package app.content.repo;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToEmptyListMapper<T, R> implements Function<Throwable, List<? extends T>> {
    public static final ErrorToEmptyListMapper INSTANCE = new ErrorToEmptyListMapper();

    public ErrorToEmptyListMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final List<T> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }
}
