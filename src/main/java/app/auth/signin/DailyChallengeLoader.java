/*
 * Builds the RxJava chain that refreshes a child's daily challenges. The stored streak count feeds
 * a progress update for today, then a fetch for the child's age group, then a save of completed
 * challenges; each step starts only after the previous one emits.
 */
package app.auth.signin;

import app.fragment.util.DateUtils;

import java.util.Date;

public final class DailyChallengeLoader implements io.reactivex.functions.Function {

    public final AuthRepositoryImpl repository;
    public final String userId;
    public final String childId;
    public final String childAgeGroup;

    public DailyChallengeLoader(AuthRepositoryImpl repository, String userId, String childId, String childAgeGroup) {
        this.repository = repository;
        this.userId = userId;
        this.childId = childId;
        this.childAgeGroup = childAgeGroup;
    }

    /**
     * The incoming value is ignored, and today's date is formatted anew on each call.
     */
    @Override
    public final Object apply(final Object it) {
        // locally stored daily challenges are deleted before they are loaded again
        return repository
            .databaseManager
            .getStreakCount()
            .flatMap(new ChildProgressUpdater(repository, userId, childId, DateUtils.format(DateUtils.INSTANCE, new Date(), DateUtils.Template.DAILY_CHALLENGE, null, 4)))
            .flatMap(new DailyChallengeFetcher(repository, childAgeGroup))
            .flatMap(new CompletedChallengesSaver(repository));
    }

}
