/*
 * Maps the current child emitted by a stream to that child's age group, which LearningPathsLoader
 * then hands to DefaultLearningPathIdResolver. A null child throws before the mapping.
 */
package app.learningpath.progress;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChildAgeGroupMapper implements Function {
    public static final ChildAgeGroupMapper INSTANCE = new ChildAgeGroupMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Child child = (Child) obj;
        Intrinsics.checkNotNullParameter(child, "it");
        return child.getAgeGroup();
    }
}
