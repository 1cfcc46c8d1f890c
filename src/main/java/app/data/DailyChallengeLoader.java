/*
 * Builds an Observable of daily challenge data for the user's first active child on the date given
 * at construction. It combines locally saved challenge progress with a server history stream
 * through combineLatest. The server stream fetches history for the date, loads it, saves completed
 * challenges locally and turns any error into an empty list, so a failed request does not end the
 * combined stream.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

import java.util.Objects;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;

public final class DailyChallengeLoader implements Function {
    public final DataRepositoryImpl repository;
    public final String date;

    @Override
    public final Object apply(Object o) {
        User user = (User) o;
        Child activeChild = null;
        for (Child child : user.getChildren()) {
            if (child.isActive()) {
                activeChild = child;
                break;
            }
        }
        String childId = activeChild != null ? activeChild.getId() : null;
        io.reactivex.Observable savedChallenges = repository.databaseManager.getDailyChallengeProgress();
        String userId = user.getId();
        io.reactivex.Observable challengeHistory;
        // Default (signed-out) accounts have no server-side history
        if (Objects.equals(userId, "default") && Objects.equals(childId, "default")) {
            challengeHistory = new io.reactivex.internal.operators.observable.ObservableJust<>(EmptyList.INSTANCE);
        } else {
            challengeHistory = repository.cdsService.getChallengeHistory(userId, childId, date)
                    .flatMap(new DailyChallengeHistoryLoader(repository))
                    .flatMap(new SaveCompletedChallengesFunction(repository))
                    .onErrorReturn(EmptyListOnError.INSTANCE)
                    .toObservable();
        }
        // combineLatest emits only once both sources have emitted at least one item.
        return io.reactivex.Observable.combineLatest(savedChallenges, challengeHistory, FirstListCombiner.INSTANCE);
    }

    public DailyChallengeLoader(DataRepositoryImpl repository, String date) {
        this.repository = repository;
        this.date = date;
    }
}
