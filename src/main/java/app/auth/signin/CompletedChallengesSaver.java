/*
 * Writes a list of completed daily challenge progress entries to the local database. It then maps
 * the write result through ChallengesPassThrough, which is given that same list.
 */
package app.auth.signin;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

public final class CompletedChallengesSaver implements Function<List<DailyChallengeProgress>, io.reactivex.SingleSource<List<DailyChallengeProgress>>> {
    public final AuthRepositoryImpl repository;

    public CompletedChallengesSaver(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final io.reactivex.SingleSource<List<DailyChallengeProgress>> apply(List<DailyChallengeProgress> list) {
        Intrinsics.checkNotNullParameter(list, "challengesCompleted");
        return this.repository.databaseManager.updateDailyChallengeProgress(list).map(new ChallengesPassThrough(list));
    }
}
