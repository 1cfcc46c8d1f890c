/*
 * Given a flag and a list of activities, optionally writes a daily-challenge progress record per
 * activity before passing the activity list on. Both branches end in a Single of the same activity
 * list, so callers get one type whether or not records were written.
 */
package app.data;

import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.content.repo.UserRepository;
import app.fragment.util.MonthNames.DateFormats;
import app.fragment.util.DateUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.Pair;
import io.reactivex.plugins.RxJavaPlugins;

public final class DailyChallengeProgressMapper implements Function {
    public final DataRepositoryImpl repository;

    public DailyChallengeProgressMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        List list = (List) pair.getSecond();
        Single single;
        // The first value tells whether progress entries need to be created
        if ((Boolean) pair.getFirst()) {
            // One date is taken for the whole loop, so every record gets the same formatted day.
            Date date = new Date();
            UserRepository databaseManager = repository.databaseManager;
            // Presized to the list's size; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not collections.
            ArrayList<DailyChallengeProgress> progressList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Activity activity : (List<Activity>) list) {
                // Each record starts at 0.0 progress and keeps the activity's id and type; e.g.
                // three activities give three zero-progress records for today.
                progressList.add(new DailyChallengeProgress(activity.getId(),
                        DateUtils.formatDate(DateUtils.INSTANCE, date, DateFormats.DAILY_CHALLENGE, null, 4), 0.0,
                        activity.getActivityType()));
            }
            // The save's own result is dropped and replaced by the original activity list.
            single = databaseManager.saveDailyChallengeProgress(progressList).map(new ChallengesPassthrough(list));
        } else {
            // When no records are needed the list is emitted as is, without touching the database.
            single = new SingleJust<>(list);
        }
        return single;
    }
}
