/*
 * Writes a list of completed challenges to the local daily challenge progress through the database
 * manager. It then maps that call's result through a ChallengesCompletedMapper holding the same
 * list.
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;

public final class SaveCompletedChallengesFunction implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        List challengesCompleted = (List) o;
        return repository.databaseManager.updateDailyChallengeProgress(challengesCompleted)
                .map(new ChallengesCompletedMapper(challengesCompleted));
    }

    public SaveCompletedChallengesFunction(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
