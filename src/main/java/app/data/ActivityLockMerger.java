/*
 * Sorts a child's activities into display order and copies each one's completion percentage from
 * the history node with an equal id. Every activity is marked locked and the activities are
 * returned in a new list; an activity with no matching node gets zero percent.
 */
package app.data;

import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.PhonicsHistoryNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;
import io.reactivex.plugins.RxJavaPlugins;

public final class ActivityLockMerger implements BiFunction {
    public static final ActivityLockMerger INSTANCE = new ActivityLockMerger();

    @Override
    public final Object apply(Object o, Object o1) {
        List childActivities = (List) o;
        Iterable historyActivities = (List) o1;
        Iterable sorted = CollectionsKt.sortedWith(childActivities, new ActivityDisplayOrderComparator<>());
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Activity activity : (Iterable<Activity>) sorted) {
            PhonicsHistoryNode node = null;
            // Scans the whole history for each activity, so cost grows with both list sizes; the
            // first node with an equal id wins.
            for (Object candidate : historyActivities) {
                if (Objects.equals(((PhonicsHistoryNode) candidate).getId(), activity.getId())) {
                    node = (PhonicsHistoryNode) candidate;
                    break;
                }
            }
            activity.setPercentageCompleted(node == null ? 0L : node.getPercentageCompleted());
            activity.setLocked(true);
            // The same activity objects are changed in place and added to the result, so callers
            // holding the input see the new values too.
            result.add(activity);
        }
        return result;
    }
}
