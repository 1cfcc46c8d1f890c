package app.data;

import java.util.List;

/**
 * Hands the incoming list straight to updateThemes and returns its result.
 */
public final class ListPersistMapper implements w.c.y.i {
    public final DataRepositoryImpl repository;

    public ListPersistMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // w.c.y.i
    public final Object apply(Object it) {
        DataRepositoryImpl repository = this.repository;
        List list = (List) it;
        return repository.databaseManager.updateThemes(list);
    }
}
