/*
 * Builds one daily challenge progress entry per activity, dated today. An entry gets full progress
 * when the activity's id is in the captured list and none otherwise.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

import app.fragment.util.DateUtils;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class DailyChallengeProgressBuilder implements Function<List<? extends Activity>, List<DailyChallengeProgress>> {
    public final List dailyChallengeProgressList;

    public DailyChallengeProgressBuilder(List list) {
        this.dailyChallengeProgressList = list;
    }

    @Override
    public final List<DailyChallengeProgress> apply(List<? extends Activity> list) {
        Intrinsics.checkNotNullParameter(list, "dailyChallengeList");
        // The date is taken once, so every entry from one call shares the same date even if the
        // loop runs across midnight.
        Date date = new Date();
        Iterable<Activity> iterable = (Iterable) list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Activity activity : iterable) {
            // Example: a captured list [a] with activities a and b gives a at 100.0 and b at 0.0;
            // order and count follow the input list.
            arrayList.add(new DailyChallengeProgress(activity.getId(), DateUtils.format(DateUtils.INSTANCE, date, DateUtils.Template.DAILY_CHALLENGE, null, 4), this.dailyChallengeProgressList.contains(activity.getId()) ? 100.0d : 0.0d, activity.getActivityType()));
        }
        return (List) arrayList;
    }
}
