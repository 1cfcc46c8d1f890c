/*
 * Zips a learning path with its child activity list by setting the list on the path and returning
 * it, so the emitted object is the same path instance that came in, now mutated.
 */
package app.data;

import com.ralrorix.core.domain.model.LearningPath;

import java.util.List;

public final class ChildActivitiesSetter implements io.reactivex.functions.BiFunction {
    public final static ChildActivitiesSetter INSTANCE = new ChildActivitiesSetter();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        LearningPath learningPath = (LearningPath) obj;
        List list = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(learningPath, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "childActivities");
        learningPath.setChildActivities(list);
        return learningPath;
    }
}
