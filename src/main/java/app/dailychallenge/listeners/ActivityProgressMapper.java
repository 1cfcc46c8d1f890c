/*
 * Merges progress records into a fixed list of activities. Each activity gets the percentage of
 * the progress record with the same id, or 0 when no record matches. The activity objects are
 * updated in place and returned in their original order in a new list.
 */
package app.dailychallenge.listeners;

import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityProgressMapper implements Function {
    public final List activities;

    @Override
    public final Object apply(Object o) {
        Iterable completedActivities = (List) o;
        // Pre-sized to the activities' count when it is a Collection, otherwise to 10.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activities, 10));
        for (Activity activity : (Iterable<Activity>) activities) {
            // Linear search for each activity, so the cost grows with activities times records;
            // areEqual also accepts null ids. Example: activities A and B with one record for B at
            // 40 give A 0 and B 40.
            Iterator iterator = completedActivities.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((DailyChallengeProgress) found).getId(), activity.getId()));
            DailyChallengeProgress progress = (DailyChallengeProgress) found;
            activity.setPercentageCompleted(progress == null ? 0L : (long) progress.getPercentageCompleted());
            list.add(activity);
        }
        return list;
    }

    public ActivityProgressMapper(List activities) {
        this.activities = activities;
    }
}
