package app.auth.signin;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompletedChallengesSaver implements Function<List<String>, Object> {
    public final AuthRepositoryImpl repository;

    public CompletedChallengesSaver(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final Object apply(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "challengesCompleted");
        // Once the local update finishes, the same id list is passed downstream.
        return this.repository.databaseManager.updateDailyChallengeProgress(list).map(new ChallengesPassThrough(list));
    }
}
