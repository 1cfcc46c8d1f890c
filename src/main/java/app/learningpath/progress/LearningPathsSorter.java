/*
 * Stateless mapper that returns a new list ordered by display position and leaves the emitted list
 * untouched.
 */
package app.learningpath.progress;

import java.util.List;

import app.data.LearningPathDisplayPositionComparator;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LearningPathsSorter implements Function {
    public static final LearningPathsSorter INSTANCE = new LearningPathsSorter();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // sortedWith is a stable sort, so paths that share a display position keep their incoming
        // order.
        return CollectionsKt.sortedWith(list, new LearningPathDisplayPositionComparator<>());
    }
}
