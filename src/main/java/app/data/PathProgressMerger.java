/*
 * Copies the completion percentage from a history node onto a learning path, for use as a
 * stateless combining function.
 */
package app.data;

import com.ralrorix.core.domain.model.LearningPath;
import com.ralrorix.core.domain.model.PhonicsHistoryNode;

public final class PathProgressMerger implements io.reactivex.functions.BiFunction {
    public static final PathProgressMerger instance = new PathProgressMerger();

    @Override
    public final Object apply(Object obj, Object obj2) {
        LearningPath originalPath = (LearningPath) obj;
        PhonicsHistoryNode historyPath = (PhonicsHistoryNode) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originalPath, "originalPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyPath, "historyPath");
        // Only the percentage is copied. The path keeps all its other fields, and the same
        // instance is returned after the change.
        originalPath.setPercentageCompleted(historyPath.getPercentageCompleted());
        return originalPath;
    }
}
