/*
 * Merges two lists into one: the child activities are sorted by display position, and each one
 * gets its completion percentage from the history node with the same id. The result is a new list
 * of the same Activity objects, changed in place. The class is used as a stateless RxJava
 * BiFunction through its shared instance.
 */
package app.data;

import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.PhonicsHistoryNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

public final class ActivityHistoryMerger implements io.reactivex.functions.BiFunction {
    public static final ActivityHistoryMerger instance = new ActivityHistoryMerger();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List childActivities = (List) obj;
        List<PhonicsHistoryNode> historyActivities = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childActivities, "childActivities");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyActivities, "historyActivities");
        // sortedWith returns a new sorted list and leaves the caller's list in its original order,
        // but the elements are shared, so the setter calls below are visible through the input
        // list too.
        Iterable sortedActivities = kotlin.collections.CollectionsKt.sortedWith(childActivities, new ActivityDisplayPositionComparator());
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedActivities, 10));
        Iterator it = sortedActivities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            // Find the history node with the same id as this activity
            Iterator<PhonicsHistoryNode> it2 = historyActivities.iterator();
            PhonicsHistoryNode phonicsHistoryNode = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                PhonicsHistoryNode next = it2.next();
                // areEqual is null-safe, so a null id on either side does not throw. Only the
                // first matching node is used. Each activity scans the whole history, so the cost
                // grows with activities times history nodes.
                if (kotlin.jvm.internal.Intrinsics.areEqual(next.getId(), activity.getId())) {
                    phonicsHistoryNode = next;
                    break;
                }
            }
            // An activity with no history node gets 0. Example: activities a and b, with a history
            // holding only a at 40, gives a = 40 and b = 0.
            activity.setPercentageCompleted(phonicsHistoryNode == null ? 0L : phonicsHistoryNode.getPercentageCompleted());
            // Every activity is marked locked, whatever its percentage.
            activity.setLocked(true);
            arrayList.add(activity);
        }
        return arrayList;
    }
}
