/*
 * Syncs daily challenges for the captured user's first child. Locally stored progress entries that
 * are completed are pushed to the server one at a time, then today's challenges are fetched from
 * the API for that child's age group. A successful chain becomes true; an error inside the chain
 * is replaced by the value ThrowableToFalseB returns.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.User;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DailyChallengeSyncer implements Function<Boolean, Single<Boolean>> {
    public final AuthRepositoryImpl repository;
    public final User user;

    public DailyChallengeSyncer(AuthRepositoryImpl authRepositoryImpl, User user) {
        this.repository = authRepositoryImpl;
        this.user = user;
    }

    @Override
    public final Single<Boolean> apply(Boolean bool) {
        // The incoming boolean is only a trigger and is never read.
        Intrinsics.checkNotNullParameter(bool, "it");
        String id = this.user.getId();
        // first throws NoSuchElementException when the user has no children. This happens while
        // the chain is being built, before onErrorReturn is attached, so that failure is not
        // turned into a value.
        String childId = kotlin.collections.CollectionsKt.first(this.user.getChildren()).getId();
        String childAgeGroup = kotlin.collections.CollectionsKt.first(this.user.getChildren()).getAgeGroup().getAgeGroup();
        Single dailyChallenges = this.repository.databaseManager.getAllDailyChallengeProgress();
        NonEmptyListPredicate nonEmptyFilter = NonEmptyListPredicate.INSTANCE;
        Objects.requireNonNull(dailyChallenges);
        // Only a non-empty list of daily challenges is turned into a stream
        io.reactivex.internal.operators.maybe.MaybeFilterSingle nonEmptyChallenges = new io.reactivex.internal.operators.maybe.MaybeFilterSingle<>(dailyChallenges, nonEmptyFilter);
        // The filtered Maybe is turned into an Observable: the fused form is used when the Maybe
        // offers one, otherwise it is wrapped. Either way, at most one list is emitted.
        Single dailyChallengeSync = ((Object) nonEmptyChallenges instanceof io.reactivex.internal.fuseable.FuseToObservable
                ? ((io.reactivex.internal.fuseable.FuseToObservable) (Object) nonEmptyChallenges).fuseToObservable()
                : new io.reactivex.internal.operators.maybe.MaybeToObservable<>(nonEmptyChallenges))
                .flatMap(CompletedChallengeFilter.INSTANCE)
                .flatMapSingle(new DailyChallengeProgressMapper(this.repository, id, childId)).toList()
                .flatMap(new DailyChallengeLoader(this.repository, id, childId, childAgeGroup));
        Intrinsics.checkNotNullExpressionValue(dailyChallengeSync, "databaseManager.getDailyChallengesSingle().filter {\n            it.isNotEmpty()\n        }.toObservable()\n            .flatMap {\n                Observable.fromIterable(it.filter { it.isCompleted() })\n            }\n            .flatMapSingle {\n                cdsService.updateDailyChallengeProgress(\n                    DailyChallengeProgressRequestModel(\n                        userId, childId,\n                        it.id,\n                        it.type,\n                        DateUtils.format(Date(), DateUtils.Template.DAILY_CHALLENGE)\n                    )\n                )\n            }.toList()\n            .flatMap {\n                fetchDailyChallengeFromApi(\n                    userId,\n                    childId,\n                    childAgeGroup,\n                    DateUtils.format(\n                        Date(),\n                        DateUtils.Template.DAILY_CHALLENGE\n                    )\n                )\n            }");
        return dailyChallengeSync.map(ListConfirmedTrue.INSTANCE).onErrorReturn(ThrowableToFalseB.INSTANCE);
    }
}
