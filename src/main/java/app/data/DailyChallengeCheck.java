package app.data;

import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

public final class DailyChallengeCheck implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public DailyChallengeCheck(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        DailyChallengeProgress dailyChallengeProgress = (DailyChallengeProgress) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailyChallengeProgress, "dailyChallenge");
        // toObservable converts the Single lookup so that both branches share the Observable
        // return type expected by the flatMap.
        return !dailyChallengeProgress.isTodaysActivity() ? contentRepository.databaseManager.getRewardPoints(dailyChallengeProgress.getId()).map(AlwaysFalseMapper.INSTANCE).toObservable() : io.reactivex.Observable.just(Boolean.TRUE);
    }
}
