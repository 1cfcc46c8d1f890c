/*
 * Saves one daily-challenge progress entry for the captured user and child. The request is built
 * from the progress item's id and type plus the current date formatted with the DAILY_CHALLENGE
 * template. The method returns the data source's saveDailyChallengeProgress result.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressRequestModel;

import app.fragment.util.MonthNames;
import app.fragment.util.DateUtils;

import java.util.Date;

public final class DailyChallengeProgressMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ AuthRepositoryImpl repository;
    public final /* synthetic */ String userId;
    public final /* synthetic */ String childId;

    public DailyChallengeProgressMapper(AuthRepositoryImpl authRepositoryImpl, String userId, String childId) {
        this.repository = authRepositoryImpl;
        this.userId = userId;
        this.childId = childId;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        String userId = this.userId;
        String childId = this.childId;
        DailyChallengeProgress dailyChallengeProgress = (DailyChallengeProgress) obj;
        // new Date() is read on each apply call, not when the mapper is built. Each item in a
        // stream therefore carries the time it is processed.
        return authRepositoryImpl.dataSource.saveDailyChallengeProgress(new DailyChallengeProgressRequestModel(userId, childId, dailyChallengeProgress.getId(), dailyChallengeProgress.getType(), DateUtils.format(DateUtils.INSTANCE, new Date(), DateUtils.Template.DAILY_CHALLENGE, null, 4)));
    }
}
