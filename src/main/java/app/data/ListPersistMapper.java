/*
 * Hands a received list to updateThemes on the repository's database manager and returns that
 * call's result, so storing the list becomes one stream step.
 */
package app.data;

import java.util.List;

public final class ListPersistMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public ListPersistMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List list = (List) it;
        return repository.databaseManager.updateThemes(list);
    }
}
