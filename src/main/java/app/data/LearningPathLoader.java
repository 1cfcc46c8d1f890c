/*
 * Passes a received list straight to getSessions on the repository's database manager and returns
 * its result, so a stream can look up sessions from the list's contents.
 */
package app.data;

import java.util.List;

public final class LearningPathLoader implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public LearningPathLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List list = (List) it;
        return repository.databaseManager.getSessions(list);
    }
}
