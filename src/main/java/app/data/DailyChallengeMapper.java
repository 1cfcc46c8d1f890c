/*
 * Turns a User into a Single that records daily challenge progress for one of the user's children.
 * A user who is not signed up gets FALSE at once. Otherwise the first active child is chosen, or
 * the first child if none is active. A history request built from that child and the stored
 * progress is then posted through the repository's CDS service, and the response is mapped through
 * AlwaysTrue.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressRequestModel;

import java.util.Date;
import java.util.Iterator;

public final class DailyChallengeMapper implements io.reactivex.functions.Function {
    public final DailyChallengeProgress dailyChallengeProgress;
    public final DataRepositoryImpl repository;

    public DailyChallengeMapper(DataRepositoryImpl dataRepositoryImpl, DailyChallengeProgress dailyChallengeProgress) {
        this.repository = dataRepositoryImpl;
        this.dailyChallengeProgress = dailyChallengeProgress;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        io.reactivex.Single qVar = null;
        DailyChallengeProgress dailyChallengeProgress = this.dailyChallengeProgress;
        User user = (User) it;
        // Returning here means the children are never read and no request is sent for a user who
        // is not signed up.
        if (user.userNotSignedUp()) {
            return io.reactivex.Single.just(Boolean.FALSE);
        }
        Date today = new Date();
        Iterator<Child> iterator = user.getChildren().iterator();
        Child candidate;
        // The linear scan stops at the first child whose isActive is true; for example, children
        // [inactive A, active B, active C] pick B, and [inactive A, inactive B] leaves the
        // candidate null.
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (candidate.isActive()) {
                break;
            }
        }
        Child activeChild = candidate;
        if (activeChild == null) {
            // Falls back to the value CollectionsKt.firstOrNull gives for the children list, which the next check
            // allows to be null.
            activeChild = kotlin.collections.CollectionsKt.firstOrNull(user.getChildren());
        }
        // When the user has no children at all, nothing is posted and qVar is returned unchanged
        // from its initial null.
        if (activeChild != null) {
            io.reactivex.Single createChallengeHistoryEvent = repository.cdsService.postChallengeHistory(new DailyChallengeProgressRequestModel(user.getId(), activeChild.getId(), dailyChallengeProgress.getId(), dailyChallengeProgress.getType(), dailyChallengeProgress.getDate()));
            if (createChallengeHistoryEvent == null) {
                return qVar;
            }
            qVar = createChallengeHistoryEvent.map(AlwaysTrue.INSTANCE);
        }
        return qVar;
    }
}
