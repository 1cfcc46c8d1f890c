/*
 * Given the ids of completed daily challenges, loads the daily challenges for the captured age
 * group from the child repository. DailyChallengeProgressBuilder then turns them into progress
 * entries.
 */
package app.auth.signin;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

public final class DailyChallengeFetcher implements Function<List<String>, io.reactivex.SingleSource<List<DailyChallengeProgress>>> {
    public final AuthRepositoryImpl repository;
    public final String childAgeGroup;

    public DailyChallengeFetcher(AuthRepositoryImpl authRepositoryImpl, String childAgeGroup) {
        this.repository = authRepositoryImpl;
        this.childAgeGroup = childAgeGroup;
    }

    @Override
    public final io.reactivex.SingleSource<List<DailyChallengeProgress>> apply(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "dailyChallengeProgressList");
        // The id list reaches the builder unchanged; an empty list marks every challenge as not
        // done.
        return this.repository.childRepository.getDailyChallenges(false, this.childAgeGroup).map(new DailyChallengeProgressBuilder(list));
    }
}
