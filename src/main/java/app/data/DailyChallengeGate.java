/*
 * Decides, from the first daily challenge entry, whether the streak count must be read. Otherwise
 * it passes the list on unchanged as a single value.
 */
package app.data;

import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

import java.util.List;

public final class DailyChallengeGate implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_getDailyChallenges = this.repository;
        List dailyChallenges = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_getDailyChallenges, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailyChallenges, "dailyChallenges");
        DailyChallengeProgress dailyChallengeProgress = (DailyChallengeProgress) kotlin.collections.CollectionsKt.firstOrNull(dailyChallenges);
        boolean fetchStreak = true;
        // The streak is read only when a first entry exists and it is not today's activity. An
        // empty list or a first entry for today skips the read.
        if (!(dailyChallengeProgress != null) || dailyChallengeProgress.isTodaysActivity()) {
            fetchStreak = false;
        }
        // Example: an empty list gives just(empty list). A list whose first entry is from an
        // earlier day gives the streak count mapped through IntegerToEmptyList.
        return fetchStreak ? this_getDailyChallenges.databaseManager.getStreakCount().map(IntegerToEmptyList.INSTANCE) : new io.reactivex.internal.operators.single.SingleJust(dailyChallenges);
    }

    public DailyChallengeGate(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
