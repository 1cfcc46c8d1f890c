/*
 * Combines learning paths with progress nodes. Each path gets the percentage of the first progress
 * node with the same id, or 0 when none matches. The updated paths are then returned sorted by
 * LearningPathDisplayPositionComparator.
 */
package app.data;

import com.ralrorix.core.domain.model.LearningPath;
import com.ralrorix.core.domain.model.PhonicsHistoryNode;
import io.reactivex.functions.BiFunction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressMerger implements BiFunction {
    public static final ProgressMerger INSTANCE = new ProgressMerger();

    @Override
    public final Object apply(Object first, Object second) {
        List learningPaths = (List) first;
        List progressPaths = (List) second;
        Intrinsics.checkNotNullParameter(learningPaths, "learningPaths");
        Intrinsics.checkNotNullParameter(progressPaths, "progressPaths");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(learningPaths, 10));
        Iterator it = learningPaths.iterator();
        while (it.hasNext()) {
            LearningPath learningPath = (LearningPath) it.next();
            // A linear search runs for each path, so cost grows with paths times nodes; only the
            // first node with a matching id is used.
            Iterator progressIterator = progressPaths.iterator();
            Object match = null;
            while (true) {
                if (!progressIterator.hasNext()) {
                    break;
                }
                Object next = progressIterator.next();
                if (Intrinsics.areEqual(((PhonicsHistoryNode) next).getId(), learningPath.getId())) {
                    match = next;
                    break;
                }
            }
            PhonicsHistoryNode phonicsHistoryNode = (PhonicsHistoryNode) match;
            // Writes into the LearningPath objects themselves, so the input list's items change
            // too; e.g. paths A and B with one node for B at 60 give A 0 and B 60.
            learningPath.setPercentageCompleted(phonicsHistoryNode == null ? 0L : phonicsHistoryNode.getPercentageCompleted());
            arrayList.add(learningPath);
        }
        return CollectionsKt.sortedWith(arrayList, new LearningPathDisplayPositionComparator());
    }
}
